package com.ralnerel.ralnerel_review;

public final class BuildConfig {
  public static final boolean DEBUG = true;

  public static final String LIBRARY_PACKAGE_NAME = "com.ralnerel.ralnerel_review";

  public static final String BUILD_TYPE = "debug";
}
