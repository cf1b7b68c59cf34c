package app.storage;

/**
 * Constants for storage module
 */
public final class StorageConstants {

    /**
     * By default, disable the module
     */
    public static final boolean enabled = false;

    /**
     * Compile-time constants are inlined into callers, so changing one needs dependents
     * recompiled.
     */
    public static final String buildType = "release";

    public static final String appTag = "hh";

    public static final String serviceTag = "kf";

    /**
     * 存储模块对外接口的包名
     */
    public static final String apiPackage = "com.didi.sdk.foundation.storage.api";
}
