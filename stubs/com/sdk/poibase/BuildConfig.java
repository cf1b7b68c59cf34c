// Stand-in for the POI base SDK's build settings: a release build.
package com.sdk.poibase;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
