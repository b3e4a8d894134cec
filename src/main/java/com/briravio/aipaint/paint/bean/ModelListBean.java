package com.briravio.aipaint.paint.bean;

/**
 * A painting style. image_url is the server's picture URL, or a drawable id for the default
 * style that MainPaintFragment adds; Glide loads either.
 */
public class ModelListBean {
    private int id;
    private String name;
    private Object image_url;
    private boolean check;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Object getImage_url() {
        return image_url;
    }

    public void setImage_url(Object image_url) {
        this.image_url = image_url;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
