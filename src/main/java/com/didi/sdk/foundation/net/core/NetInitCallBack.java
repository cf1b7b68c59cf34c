/*
 * The host app implements this to give the network layer its context, debug flag and request
 * settings at init, and to receive tips messages. The two nullable configs switch the new request
 * client and IDC routing on or off.
 */
package com.didi.sdk.foundation.net.core;

import android.content.Context;

import com.didi.sdk.foundation.net.core.initconfig.INetIDCConfig;
import com.didi.sdk.foundation.net.core.initconfig.INetNewRequestConfig;
import com.didi.sdk.foundation.net.core.initconfig.INetRequestConfig;

import java.util.List;

/**
 * What the host app gives the network layer at init.
 */
public interface NetInitCallBack {
    Context getAppContext();

    boolean isDebuggable();

    INetRequestConfig getRequestConfig();

    /** Null leaves the new request client off. */
    INetNewRequestConfig getNewRequestConfig();

    /** Null leaves IDC routing off. */
    INetIDCConfig getIdcConfig();

    void onTipsMsg(String tipsMsg);

    List<String> getPages();

    String getKey();
}
