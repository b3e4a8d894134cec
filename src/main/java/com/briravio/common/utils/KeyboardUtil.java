/*
 * Hides or shows the soft keyboard for a view through InputMethodManager, returning quietly if the
 * service is unavailable.
 */
package com.briravio.common.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtil {

    public static void hideKeyboard(View mView){
        InputMethodManager inputMethodManager = (InputMethodManager) mView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager == null) return;
        // Hides by the view's window token rather than by the view itself.
        inputMethodManager.hideSoftInputFromWindow(mView.getWindowToken(), 0);
    }

    public static void showKeyboard(View mView){
        // Deferred by 100 ms on the view's queue. Focus is requested first because showSoftInput
        // acts on the view holding input focus.
        mView.postDelayed(() -> {
            mView.requestFocus();
            InputMethodManager inputMethodManager = (InputMethodManager) mView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager == null) return;
            inputMethodManager.showSoftInput(mView, 0);
        }, 100);
    }

}
