/*
 * Opens a URL in whatever app handles it. NEW_TASK lets a non-Activity context start it, and a
 * toast is shown instead of a crash when no app can open it.
 */
package com.briravio.common.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class UrlJumpUtil {

    public static void jumpUriToBrowser(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToast("未找到浏览器");
        }
    }
}
