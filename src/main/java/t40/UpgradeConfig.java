/*
 * Compile-time constants for the upgrade library build: its version label, debug flag, build type
 * and package.
 */
package t40;

public final class UpgradeConfig {

    public static final String version = "2.2.48-androidx";
    public static final boolean isDebug = false;

    public static final String buildType = "release";
    public static final String upgradePackage = "com.didichuxing.upgrade";
}
