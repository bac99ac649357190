package com.km.audiostatusmaker;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.km.audiostatusmaker";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String VERSION_NAME = "1.22";
    public static final int VERSION_CODE = 22;
}
