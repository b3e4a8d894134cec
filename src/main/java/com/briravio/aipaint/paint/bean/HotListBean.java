package com.briravio.aipaint.paint.bean;

/**
 * A hot word: tag is shown, en_tag goes into the prompt, check marks it as in the prompt.
 */
public class HotListBean {
    private String tag;
    private String en_tag;
    private boolean check;

    public String getTag() {
        return tag;
    }

    public String getEn_tag() {
        return en_tag;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
