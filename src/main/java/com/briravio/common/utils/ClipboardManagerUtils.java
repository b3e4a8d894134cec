/*
 * Copies a string to the system clipboard as a plain-text clip with no label. It replaces whatever
 * clip was there, and uses the context held by ContextUtil.
 */
package com.briravio.common.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardManagerUtils {
    public static void copyText(String msg){
        ClipboardManager clipboardManager = (ClipboardManager) ContextUtil.INSTANCE.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText(null,msg);
        clipboardManager.setPrimaryClip(clipData);
    }
}
