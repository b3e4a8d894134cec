/*
 * Writes to Logcat at five levels, with a default tag or a caller's tag. Each message is prefixed
 * with the thread name and the caller's file, line and method.
 */
package com.briravio.common.utils;

import android.util.Log;

public class LogUtil {


    private LogUtil(){
        // Throws even if reached through reflection, so the class is used only through its static
        // methods.
        throw new UnsupportedOperationException("cannot be instantiated");
    }
    
    private static final String TAG = "AppLog";

    public static void v(String msg){
        performPrint(Log.VERBOSE,TAG,msg);
    }
    
    public static void v(String key,String msg){
        performPrint(Log.VERBOSE,key,msg);
    }

    public static void d(String msg){
        performPrint(Log.DEBUG,TAG,msg);
    }

    public static void d(String key,String msg){
        performPrint(Log.DEBUG,key,msg);
    }

    public static void i(String msg){
        performPrint(Log.INFO,TAG,msg);
    }

    public static void i(String key,String msg){
        performPrint(Log.INFO,key,msg);
    }

    public static void w(String msg){
        performPrint(Log.WARN,TAG,msg);
    }

    public static void w(String key,String msg){
        performPrint(Log.WARN,key,msg);
    }

    public static void e(String msg){
        performPrint(Log.ERROR,TAG,msg);
    }

    public static void e(String key,String msg){
        performPrint(Log.ERROR,key,msg);
    }

    private static void performPrint(int priority, String tag, String msg){
        // Output looks like "main (HomeActivity.java:42).onCreate: msg".
        Log.println(priority,tag,Thread.currentThread().getName() + " " + getLineIndicator() + " " + msg);
    }

    // 取调用日志方法处的文件名、行号和方法名
    private static String getLineIndicator(){
        // Index 3 skips getLineIndicator, performPrint and the public level method to reach their
        // caller. Any extra layer between them would shift the index and log the wrong call site.
        StackTraceElement element = new Exception().getStackTrace()[3];
        return "(" + element.getFileName()+":"+element.getLineNumber()+")." +element.getMethodName()+":";
    }
}
