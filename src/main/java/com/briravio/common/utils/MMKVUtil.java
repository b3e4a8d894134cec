/*
 * Static wrappers over one shared default MMKV store for booleans, ints, longs, strings and
 * Parcelables, plus removal by key.
 */
package com.briravio.common.utils;

import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

public class MMKVUtil {

    /**
     * Set when the class first loads, so MMKV must be initialized before any method here is first
     * called.
     */
    private static final MMKV kv = MMKV.defaultMMKV();


    public static void encode(String key, boolean value) {
        kv.encode(key, value);
    }

    public static boolean decodeBool(String key) {
        // With no default given, a missing key yields MMKV's own default.
        return kv.decodeBool(key);
    }

    public static boolean decodeBool(String key, boolean defValue) {
        return kv.decodeBool(key, defValue);
    }


    public static void encode(String key, int value) {
        kv.encode(key, value);
    }

    public static int decodeInt(String key, int defValue) {
        return kv.decodeInt(key, defValue);
    }

    public static void encode(String key, long value) {
        kv.encode(key, value);
    }

    public static long decodeLong(String key, long defValue) {
        return kv.decodeLong(key, defValue);
    }

    public static void encode(String key, Parcelable value) {
        kv.encode(key, value);
    }

    public static <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        // Must be given the same class that was stored under this key.
        return kv.decodeParcelable(key, tClass);
    }

    public static void removeValueForKey(String key) {
        kv.removeValueForKey(key);
    }
    /**
     * All types share one key space, so writing a string under a key used for another type
     * replaces that value.
     */
    public static void encode(String key,String value){
        kv.encode(key,value);
    }

    public static String decodeStr(String key){
        // A missing key yields MMKV's default for strings.
        return  kv.decodeString(key);
    }


}
