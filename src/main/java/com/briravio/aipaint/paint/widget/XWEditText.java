/*
 * An EditText that claims a touch gesture for itself. On press and on each move it asks its parent
 * chain not to intercept, so a scrolling container around it does not take the drag, and the text
 * field keeps the gesture for its own scrolling and cursor handling.
 */
package com.briravio.aipaint.paint.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatEditText;

public class XWEditText extends AppCompatEditText {
    public XWEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public XWEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XWEditText(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            //设置当触摸到当前的view的时候，请parent view不要拦截事件，把事件响应交给当前的view处理
            case MotionEvent.ACTION_DOWN:
                ViewParent parent = getParent();
                parent.requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                parent = getParent();
                parent.requestDisallowInterceptTouchEvent(true);
                break;
            // Up and cancel need no release call, because the Android ViewGroup clears the
            // disallow-intercept request itself when a gesture ends.
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                break;
        }
        // The normal EditText handling still runs and decides the return value, so selection and
        // the cursor keep working.
        return super.onTouchEvent(event);
    }
}
