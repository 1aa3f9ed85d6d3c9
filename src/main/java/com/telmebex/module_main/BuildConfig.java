package com.telmebex.module_main;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.telmebex.module_main";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "guahao";
}
