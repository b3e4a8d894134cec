package com.briravio.aipaint.paint.bean;

import com.briravio.common.network.NetConstant;

/**
 * State of one painting: status 2 means refused for its content; time is the seconds left in the
 * queue; image_url (or base64) is there once it is done; is_save 1 once saved to the cloud.
 */
public class PaintImgDetailBean {
    private int status;
    private String prompts;
    private int model_id;
    private String model_name;
    private int size;
    private String created_at;
    private String image_url;
    private String base64;
    private int time;
    private int is_save;

    public int getStatus() {
        return status;
    }

    public String getPrompts() {
        return prompts;
    }

    public int getModel_id() {
        return model_id;
    }

    public String getModel_name() {
        return model_name;
    }

    public int getSize() {
        return size;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getBase64() {
        return base64;
    }

    public int getTime() {
        return time;
    }

    public int getIs_save() {
        return is_save;
    }

    public boolean isOutOfLine() {
        return status == NetConstant.RESPONSE_OUT_OF_LINE;
    }
}
