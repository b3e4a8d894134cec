/*
 * Holds one hot-word category's title, which can be read or replaced.
 */
package com.briravio.aipaint.paint.model.entity;

/**
 * A hot-word category.
 */
public class HotTypeResp {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
