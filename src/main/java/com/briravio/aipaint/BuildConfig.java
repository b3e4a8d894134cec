package com.briravio.aipaint;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.briravio.aipaint";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "Web";
    public static final int VERSION_CODE = 9;
    public static final String VERSION_NAME = "1.0.5";
}
