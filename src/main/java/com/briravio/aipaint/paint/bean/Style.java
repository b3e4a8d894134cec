/*
 * A mutable holder pairing a style name with an image path, both set in the constructor and
 * replaceable through setters. It has no check flag, unlike the beans that the list adapters
 * select on.
 */
package com.briravio.aipaint.paint.bean;

public class Style {
    String styleName;
    String imagePath;

    public Style(String styleName, String imagePath) {
        this.styleName = styleName;
        this.imagePath = imagePath;
    }

    public String getStyleName() {
        return styleName;
    }

    public void setStyleName(String styleName) {
        this.styleName = styleName;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
