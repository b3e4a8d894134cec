package com.briravio.common.utils;

import android.view.View;

public class DoubleClickUtil {
    private static final long SHAKE_MILLIS = 500;

    /**
     * Disables the view for a moment after a tap, so a quick second tap is not taken.
     */
    public static void shakeClick(View v) {
        v.setClickable(false);
        v.postDelayed(() -> v.setClickable(true), SHAKE_MILLIS);
    }
}
