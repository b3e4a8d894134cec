/*
 * An immutable event carrying a float similarity and an image file path; both are fixed at
 * construction and can only be read afterwards.
 */
package com.briravio.aipaint.paint.event;

public class CustomImgEvent {
    private float similarity;
    private String imgFilePath;
    public CustomImgEvent(float similarity, String imgFilePath) {
        this.similarity = similarity;
        this.imgFilePath = imgFilePath;
    }

    public float getSimilarity() {
        return similarity;
    }

    public String getImgFilePath() {
        return imgFilePath;
    }
}
