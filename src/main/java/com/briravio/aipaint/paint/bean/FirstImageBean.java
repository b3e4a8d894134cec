package com.briravio.aipaint.paint.bean;

/**
 * One sample picture of the intro screen's banner.
 */
public class FirstImageBean {
    private String image_url;

    public String getImage_url() {
        return image_url;
    }
}
