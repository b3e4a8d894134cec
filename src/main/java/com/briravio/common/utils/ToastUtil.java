/*
 * Shows short toasts centered on screen, from a string or a string resource, through the context
 * held by ContextUtil.
 */
package com.briravio.common.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil {

    public static void showToast(String msg) {
        showToast(ContextUtil.INSTANCE.getContext(), msg);
    }

    public static void showToast(int resId) {
        // 0 is never a valid resource id, so it is ignored rather than looked up.
        if (resId == 0) {
            return;
        }
        String msg = ContextUtil.INSTANCE.getContext().getString(resId);
        showToast(ContextUtil.INSTANCE.getContext(), msg);
    }




    private static void showToast(Context context, String msg) {
        // Empty or null text and a null context are dropped silently.
        if (TextUtils.isEmpty(msg) || context == null) {
            return;
        }
        Toast toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
