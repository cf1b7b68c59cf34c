package com.didi.thirdpartylogin.base;

/**
 * 日志监听
 */
public interface ThirdPartyLoginLogListener {

    /**
     * 打印日志
     * @param logText
     */
    public void onLog(String logText);

}
