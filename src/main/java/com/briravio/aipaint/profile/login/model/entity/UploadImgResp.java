package com.briravio.aipaint.profile.login.model.entity;

/**
 * Reply of post/upload: where the uploaded picture is served.
 */
public class UploadImgResp {
    private String path;

    public String getPath() {
        return path;
    }
}
