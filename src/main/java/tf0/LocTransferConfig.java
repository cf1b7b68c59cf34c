/*
 * Holds build flags and identifiers of the location transfer component as compile-time constants.
 */
package tf0;

public final class LocTransferConfig {

    /**
     * Other classes copy the value in at compile time, so changing it needs them rebuilt.
     */
    public static final boolean DEBUG = false;

    public static final String BUILD_TYPE = "release";

    public static final String EMPTY_TAG = "";
    /**
     * 组件版本号
     */
    public static final String VERSION = "1.0";
    /**
     * 组件服务包名
     */
    public static final String SERVICE_PACKAGE = "com.xiaoju.loc.transfer.adapter.service";
    /**
     * 组件配置号
     */
    public static final int CONFIG_VERSION = 1;

}
