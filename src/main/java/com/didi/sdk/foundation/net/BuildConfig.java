package com.didi.sdk.foundation.net;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.didi.sdk.foundation.net";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "hh";
    public static final String FLAVOR_CODE = "kf";
    public static final boolean DEBUG = false;
}
