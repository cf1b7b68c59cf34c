/*
 * Build-time constants for the mapbase module: flavor, package name, release type, with analytics
 * and debug turned off.
 */
package mapbase;

public final class BuildInfo {
    public static final String FLAVOR = "honghu";
    public static final String packageName = "com.didi.map.mapbase";
    public static final String BUILD_TYPE = "release";
    public static final boolean ENABLE_ANALYTICS = false;
    public static final boolean DEBUG = false;
}
