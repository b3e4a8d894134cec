// Replacement for PictureSelector 2.x (com.luck.picture.lib): the kinds of media to pick.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static int ofImage() {
        return 1;
    }

    public static String mimeOf(int chooseMode) {
        return chooseMode == 1 ? "image/*" : "*/*";
    }
}
