/*
 * A plain holder pairing a word with a mutable check flag, the same selected-state pattern the
 * list adapters use.
 */
package com.briravio.aipaint.paint.bean;

public class HotWord {
    String hotWord;
    boolean isCheck;

    public HotWord(String hotWord, boolean isCheck) {
        this.hotWord = hotWord;
        this.isCheck = isCheck;
    }

    public String getHotWord() {
        return hotWord;
    }

    public void setHotWord(String hotWord) {
        this.hotWord = hotWord;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
