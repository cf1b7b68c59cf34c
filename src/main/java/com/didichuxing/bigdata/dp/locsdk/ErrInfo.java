/*
 * Holds one error or status record: a numeric code with a message, provider, location time, type,
 * detail, extra text and elapsed time, all public and mutable through plain accessors. The class
 * also collects the code constants, grouped by their Javadoc into device and network (1xx),
 * integrator (2xx) and server (3xx) values, together with user-facing Chinese messages. No method
 * links a code to a message, so callers pair them by hand.
 */
package com.didichuxing.bigdata.dp.locsdk;

public class ErrInfo {
    /**
     * The default of 0 equals errCodeNoError, so a fresh record reads as success until a code is
     * set.
     */
    public int errNo = 0;
    public String errMsg = null;
    public long locTime;
    public String provider;
    public int locType = 0;
    public String detail = null;
    public long elapsedTime = 0L;
    public String extra = null;

    /**
     * Only the code is set; the message stays null until setErrMsg is called.
     */
    public ErrInfo(int errNum) {
        this.errNo = errNum;
        this.errMsg = null;
    }

    public ErrInfo() {

    }

    public void setErrMsg(String msg) {
        this.errMsg = msg;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getDetail() {
        return this.detail;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getExtra() {
        return this.extra;
    }

    public void setElapsedTime(long time) {
        elapsedTime = time;
    }

    public long getElapsedTime() {
        return elapsedTime;
    }

    public int getLocType() {return locType;}

    /**
     * 定位成功
     */
    public static final int errCodeNoError = 0;
    /**
     * Several messages share identical text, such as networkExceptionMsg and
     * networkRequestErrorMsg, or otherFailureMsg, locFailedMsg and locFailedOtherMsg. Comparing
     * message strings cannot tell them apart, so branch on errNo instead.
     */
    public static final String successMsg = "成功。";

    /**
     * Distinct from errCodeNoError; 1 is paired with the message about the location switch being
     * on.
     */
    public static final int errCodeLocationOk = 1;
    public static final String locSwitchOnMsg = "定位开关已开启。";
    
    /**
     * 网络错误
     */
    public static final int errCodeNetworkError = 2;
    public static final String networkExceptionMsg = "网络请求出现异常。";
    public static final String networkRequestErrorMsg = "网络请求出现异常。";
    public static final String networkResponseErrorMsg = "网络请求返回结果异常。";
    public static final String networkConnectErrorMsg = "网络连接错误，请检查网络。";
    public static final String networkRequestNormalErrorMsg = "网络请求常规错误。";

    /**
     * 定位失败原因未知
     */
    public static final int errCodeInvalid = 4;
    public static final String otherFailureMsg = "其他原因引起的定位失败。";

    /**
     * Lies outside the 1xx, 2xx and 3xx groups used by the other codes.
     */
    public static final int errCodeOther = 1000;

    /**
     * The values that setProvider is expected to receive.
     */
    public static final String PROVIDER_DIDI = "didi";
    public static final String PROVIDER_TENCENT = "tencent";

    /**
     * 无定位权限
     */
    public static final int errCodeNoPermission = 101;
    public static final String noLocationPermissionMsg = "无定位权限，请授予应用定位相关权限。";

    /**
     * GPS 定位关闭
     */
    public static final int errCodeGpsOff = 102;
    /**
     * Despite the constant's name, the text asks the user to turn on the location switch and GPS.
     */
    public static final String gpsOffMsg = "无定位权限，请开启定位开关和GPS。";

    /**
     * 网络连接失败（未连接）
     */
    public static final int errCodeNetworkConnect = 103;

    /**
     * 网络请求队列已满
     */
    public static final int errCodeQueueFull = 104;
    public static final String requestQueueFullMsg = "网络请求队列已满。";

    /**
     * 网络请求异常
     */
    public static final int errCodeNetworkFailed = 105;

    /**
     * 后台无定位权限
     */
    public static final int errCodeBackground = 106;
    /**
     * Background permission has two codes, errCodeBackground (106) in the device group and
     * errCodeBackgroundNoPermission (306) in the server group; this message serves either.
     */
    public static final String backgroundNoPermissionMsg = "后台无定位权限，请授予应用定位相关权限。";

    /**
     * 网络返回错误
     */
    public static final int errCodeNetworkNormal = 107;
    /**
     * 外部应该重新定位
     */
    public static final int errCodeRetry = 108;


    /*服务器错误，系统错误码*/
    /**
     * 服务器无响应
     */
    public static final int errCodeServerFail = 301;

    /**
     * 已授权的应用无法得到地址
     */
    public static final String serverNoLocationMsg = "服务器没有返回位置信息。";
    /**
     * Its message is serverNoLocationMsg, declared just above together with the Javadoc.
     */
    public static final int errCodeNoLocData = 302;

    /**
     * 网络异常，地址返回结果异常
     */
    public static final int errCodeNetworkResponse = 303;

    /**
     * 定位服务停止或故障降级
     */
    public static final int errCodeServiceUnavailable = 304;

    public static final int errCodeServerBusy = 305;

    /**
     * 后台无定位权限
     */
    public static final int errCodeBackgroundNoPermission = 306;


    /******************  以下都是接入方相关错误  ************************************/

    /**
     * 应用没有被授权
     */
    public static final int errCodeAppNotAuthorized = 201;
    public static final String appNotAuthorizedMsg = "应用没有被授权。";

    /**
     * 应用Key授权尚在审核中
     */
    public static final int errCodeAppAuthPending = 202;

    /**
     * 后台已有定位权限
     */
    public static final String backgroundHasPermissionMsg = "后台已有定位权限。";

    /**
     * 用户是否授权的问题
     */
    public static final String userAuthorizedMsg = "用户已授予应用定位相关权限。";

    /**
     * 业务模块是否授权的问题
     */
    public static final String bizNotAuthorizedMsg = "业务模块没有被授权。";
    /**
     * Combines the missing-permission and switch-off cases; none of the constants here gives it a
     * dedicated code.
     */
    public static final String noPermissionAndSwitchMsg = "无定位权限，请授予应用定位相关权限,并开启定位开关和GPS。";

    public static final String locFailedMsg = "其他原因引起的定位失败。";
    public static final String locFailedOtherMsg = "其他原因引起的定位失败。";
    /**
     * Like several other messages, it has no paired code.
     */
    public static final String wifiOrCellUnavailableMsg = "无法获取用于定位的wifi热点或基站信息。";

    public int getErrNo() {
        return errNo;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getProvider() {
        return provider;
    }

    public long getLocTime() {
        return locTime;
    }


    public void setErrNo(int errNo) {
        this.errNo = errNo;
    }

    public void setLocTime(long locTime) {
        this.locTime = locTime;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setLocType(int locType) {
        this.locType = locType;
    }

    /**
     * Prints only the code and message, so the provider, times, detail and extra never show in
     * logs built from it; a null message prints as "null".
     */
    @Override
    public String toString(){
        return "{" +
                "errNo=" + errNo +
                ", errMsg=" + errMsg +
                "}";
    }
}
