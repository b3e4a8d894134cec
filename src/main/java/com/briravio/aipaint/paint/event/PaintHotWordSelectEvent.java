/*
 * The event FlexBoxAdapter posts on each tap, giving the tapped tag's new selected state and its
 * en_tag as the word. The setters allow both fields to be changed after posting.
 */
package com.briravio.aipaint.paint.event;

public class PaintHotWordSelectEvent {
    private boolean isSelect;
    private String word;

    public PaintHotWordSelectEvent(boolean isSelect, String word) {
        this.isSelect = isSelect;
        this.word = word;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }
}
