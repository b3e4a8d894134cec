/*
 * Returns the default locale as Locale.toString gives it, the language then an underscore and the
 * country, such as "zh_CN".
 */
package com.briravio.common.utils;

import java.util.Locale;

public class SystemLanguageUtil {

    public static String getCurrentLanguageCode() {
        return Locale.getDefault().toString();
    }
}
