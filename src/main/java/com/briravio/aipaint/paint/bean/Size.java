/*
 * Describes one size option: a display name, two drawable ids for the unchecked (gray) and checked
 * (red) icon, an id number, and a check flag that starts false. SizeAdapter sets the flag on
 * selection and picks the icon, background and text color from it. The constructor takes no flag,
 * so the caller must check the initially chosen size itself.
 */
package com.briravio.aipaint.paint.bean;

public class Size {
    String sizeName;
    int imageResGray;
    int imageResRed;
    boolean isCheck;
    int sizeId;

    public Size(String sizeName, int imageResGray, int imageResRed, int sizeId) {
        this.sizeName = sizeName;
        this.imageResGray = imageResGray;
        this.imageResRed = imageResRed;
        this.sizeId = sizeId;
    }

    public String getSizeName() {
        return sizeName;
    }

    public int getSizeId() {
        return sizeId;
    }

    public void setSizeId(int sizeId) {
        this.sizeId = sizeId;
    }

    public void setSizeName(String sizeName) {
        this.sizeName = sizeName;
    }

    public int getImageResGray() {
        return imageResGray;
    }

    public void setImageResGray(int imageResGray) {
        this.imageResGray = imageResGray;
    }

    public int getImageResRed() {
        return imageResRed;
    }

    public void setImageResRed(int imageResRed) {
        this.imageResRed = imageResRed;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
