package com.briravio.common.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's caches: the internal cache and, where there is one, the
 * external cache (which holds the network cache).
 */
public class CleanDataUtil {

    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            deleteContents(child);
            child.delete();
        }
    }

    /**
     * "0M" when empty, then K below a megabyte, M below a gigabyte and G above, one decimal.
     */
    static String getFormatSize(long bytes) {
        if (bytes == 0) {
            return "0M";
        }
        double kilo = bytes / 1024.0;
        if (kilo < 1024) {
            return String.format(Locale.US, "%.1fK", kilo);
        }
        double mega = kilo / 1024;
        if (mega < 1024) {
            return String.format(Locale.US, "%.1fM", mega);
        }
        return String.format(Locale.US, "%.1fG", mega / 1024);
    }
}
