package com.zenvitec.feature.cashbutton;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.zenvitec.feature.cashbutton";
  public static final String BUILD_TYPE = "release";
}
