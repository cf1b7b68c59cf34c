/*
 * Fixed build metadata: a release build with DEBUG off, version code 1 and version name "1.0".
 */
package buildconfig;

public final class BuildInfo {

    public static final boolean DEBUG = false;
    public static final String PACKAGE_NAME = "com.didichuxing.mas.sdk.quality.collect";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1;

    public static final String VERSION_NAME = "1.0";
}
