package com.briravio.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal list inside a pager: while the finger moves more sideways than up or down, the
 * parents are asked not to take the drag, so the list scrolls instead of the page.
 */
public class RecyclerViewAtViewPager extends RecyclerView {
    private float startX;
    private float startY;

    public RecyclerViewAtViewPager(@NonNull Context context) {
        super(context);
    }

    public RecyclerViewAtViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                boolean sideways = Math.abs(ev.getX() - startX) > Math.abs(ev.getY() - startY);
                getParent().requestDisallowInterceptTouchEvent(sideways);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
