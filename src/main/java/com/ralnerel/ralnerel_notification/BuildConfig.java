package com.ralnerel.ralnerel_notification;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String LIBRARY_PACKAGE_NAME = "com.ralnerel.ralnerel_notification";
  public static final String BUILD_TYPE = "debug";
}
