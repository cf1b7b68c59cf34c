/*
 * Supplies the network layer with what it needs at init: the application context, the debug flag,
 * the base URL, a toast for tips, the page in front and the app id as the key. Each getter reads
 * its service when it is called, so later changes to those services are seen.
 */
package com.peltelin.driver.app;

import android.app.Activity;
import android.content.Context;

import com.didi.sdk.business.api.ActivityLifecycleService;
import com.didi.sdk.business.api.ApiConfig;
import com.didi.sdk.business.api.AppInfo;
import com.didi.sdk.business.api.AppInfoService;
import com.didi.sdk.business.api.ToastUtil;
import com.didi.sdk.foundation.net.core.NetInitCallBack;
import com.didi.sdk.foundation.net.core.initconfig.INetIDCConfig;
import com.didi.sdk.foundation.net.core.initconfig.INetNewRequestConfig;
import com.didi.sdk.foundation.net.core.initconfig.INetRequestConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's settings for the network layer: requests go to the app's backend (ApiConfig); there
 * is no new request client and no IDC routing.
 */
final class AppNetInitCallBack implements NetInitCallBack {

    private final Context context;

    AppNetInitCallBack(Context context) {
        // Keeps the application context rather than the one passed in, so an Activity given here
        // is not held for the life of the process.
        this.context = context.getApplicationContext();
    }

    @Override
    public Context getAppContext() {
        return context;
    }

    @Override
    public boolean isDebuggable() {
        return AppInfoService.getInstance().isDebuggable();
    }

    @Override
    public INetRequestConfig getRequestConfig() {
        // The lambda reads the base URL each time it is asked, not once at init.
        return () -> ApiConfig.getInstance().getBaseUrl();
    }

    @Override
    public INetNewRequestConfig getNewRequestConfig() {
        return null;
    }

    @Override
    public INetIDCConfig getIdcConfig() {
        return null;
    }

    @Override
    public void onTipsMsg(String tipsMsg) {
        // Tips from the network layer are shown as toasts.
        ToastUtil.getInstance().showToast(tipsMsg);
    }

    /** The page on top, if any. */
    @Override
    public List<String> getPages() {
        // A new list on every call. It is empty when no activity is in front and otherwise holds
        // that activity's full class name.
        List<String> pages = new ArrayList<>();
        Activity activity = ActivityLifecycleService.getInstance().getCurrentActivity();
        if (activity != null) {
            pages.add(activity.getClass().getName());
        }
        return pages;
    }

    @Override
    public String getKey() {
        // The app id serves as the network layer's key.
        return AppInfo.getInstance().getAppId();
    }
}
