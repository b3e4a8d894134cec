/*
 * Builds locations in the app's external storage: a network cache folder created on demand, a file
 * path in the Downloads folder, and a plain existence check.
 */
package com.briravio.common.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class FileUtil {

  public static File getNetworkCacheDirFile(Context context) {

    File cacheDirFile = new File(context.getExternalCacheDir().getPath()
        + File.separator + "NetworkCache");
    if (!cacheDirFile.exists()) {
      // mkdir creates only the final folder, under the external cache directory.
      cacheDirFile.mkdir();
    }
    return cacheDirFile;
  }


  public static String getFilePath(Context context, String name) {
    // Only builds the path; no file or folder is created.
    return context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + File.separator + name;
  }


  public static boolean isFileExisted(String path) {
    File file = new File(path);
    // Also true when the path is a directory.
    return file.exists();
  }
}
