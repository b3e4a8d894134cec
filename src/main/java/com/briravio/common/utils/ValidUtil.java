package com.briravio.common.utils;

import java.util.Collection;

public class ValidUtil {

    /**
     * True for a string with at least one non-blank character.
     */
    public static boolean isStringValid(String str) {
        return str != null && !str.trim().isEmpty();
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
