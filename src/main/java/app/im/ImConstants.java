package app.im;

/**
 * Constants for IM module
 */
public final class ImConstants {

    /**
     * By default, disable the module
     */
    public static final boolean enabled = false;

    public static final String buildType = "release";

    public static final String appTag = "hh";

    public static final String serviceTag = "kf";

    /**
     * IM 对外接口的包名
     */
    public static final String apiPackage = "com.didi.sdk.foundation.im.api";
}
