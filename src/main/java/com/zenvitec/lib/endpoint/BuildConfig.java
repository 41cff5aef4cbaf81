package com.zenvitec.lib.endpoint;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.zenvitec.lib.endpoint";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 60101;
  public static final String VERSION_NAME = "6.1.1";
  public static final String AUTH_URL = "https://api.zenvitec.com/buzzbenefit";
  public static final String BASE_URL = AUTH_URL;
  public static final String INQUIRY_URL = "https://api.zenvitec.com/buzzbenefit/offerwall/inquiry";
  public static final String POINTHUB_API_URL = "https://pointhub.zenvitec.com/buzzbenefit";
  public static final String LOTTERY_URL = AUTH_URL;
  public static final String BOOSTER_API_URL = "https://api.zenvitec.com/buzzbooster";
}
