package com.briravio.aipaint.paint.event;

/**
 * A reference image was added (select) or removed.
 */
public class PaintAddReferImageEvent {
    private final boolean select;

    public PaintAddReferImageEvent(boolean select) {
        this.select = select;
    }

    public boolean isSelect() {
        return select;
    }
}
