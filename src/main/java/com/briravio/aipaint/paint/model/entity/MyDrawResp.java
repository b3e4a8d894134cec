package com.briravio.aipaint.paint.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One saved painting of the profile grid; type (0 to 4) picks its item layout.
 */
public class MyDrawResp implements MultiItemEntity {
    private int id;
    private String image_url;
    private int type;

    public int getId() {
        return id;
    }

    public String getImage_url() {
        return image_url;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
