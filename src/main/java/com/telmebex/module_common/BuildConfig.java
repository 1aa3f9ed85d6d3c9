package com.telmebex.module_common;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.telmebex.module_common";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "guahao";
    public static final String KEY_PRIMARY = "YOUR_PRIMARY_KEY";
    public static final String KEY_SECONDARY = "YOUR_SECONDARY_KEY";
}
