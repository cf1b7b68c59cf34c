/*
 * Build-time constants for this module: flavor, package name, release build type, version name,
 * and debug turned off.
 */
package j30;

public final class BuildInfo {
    public static final String FLAVOR = "acme";
    public static final String packageName = "com.didichuxing.security.ocr";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.9.3";
    public static final boolean DEBUG = false;
}
