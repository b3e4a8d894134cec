package com.briravio.common.utils;

import android.content.Context;

/**
 * Holds the application context for code that has no context of its own.
 */
public enum ContextUtil {
    INSTANCE;

    private Context context;

    public void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
