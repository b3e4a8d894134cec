// Replacement for PictureSelector 2.x (com.luck.picture.lib): one picked picture. path is what
// the picker returned (a file path or a content URI), realPath a file on this device, or null.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;
    private final String realPath;

    public LocalMedia(String path, String realPath) {
        this.path = path;
        this.realPath = realPath;
    }

    public String getPath() {
        return path;
    }

    public String getRealPath() {
        return realPath;
    }
}
