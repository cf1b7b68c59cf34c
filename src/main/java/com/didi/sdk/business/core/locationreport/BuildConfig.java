package com.didi.sdk.business.core.locationreport;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String PRODUCT_CODE = "hh";
  public static final String APPLICATION_ID = "com.didi.sdk.business.core.locationreport";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "kf";
}
