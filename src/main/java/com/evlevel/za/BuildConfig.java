package com.evlevel.za;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.evlevel.ng";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "ralnerelNG";
  public static final int VERSION_CODE = 77;
  public static final String VERSION_NAME = "3.4.2";
}
