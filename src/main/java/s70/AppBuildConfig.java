/*
 * Holds fixed build values as compile-time constants, which Java inlines into callers, so changing
 * one needs those callers rebuilt.
 */
package s70;

public final class AppBuildConfig {
    public static final String applicationId = "com.example.rideapp";
    public static final String buildType = "release";
    public static final String channel = "kf";
    public static final boolean debug = false;
    public static final String flavor = "hh";
}
