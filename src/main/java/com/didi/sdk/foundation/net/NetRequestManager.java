/*
 * Sends requests described by NetParam through one of two clients held by the INSTANCE singleton.
 * init must run first. It stores the NetInitCallBack, sets the log level and creates the main
 * NetRequestClient. It creates the new-style client only when the callback supplies a new-request
 * config, and then installs the log interceptor. sendRequest and sendNewRequest each build a key
 * from the base URL and path and derive headers and params from it through CommonReqHandle. Each
 * wraps the caller's callback for the requested thread and returns the client's handle, or null
 * when the client is missing or the NetParam is invalid.
 */
package com.didi.sdk.foundation.net;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import netdeps.NetDependencies;

import com.didi.sdk.foundation.net.biz.BackgroundNetInterceptor;
import com.didi.sdk.foundation.net.biz.CommonReqHandle;
import com.didi.sdk.foundation.net.biz.CommonRequestCallback;
import com.didi.sdk.foundation.net.biz.NetKVStorage;
import com.didi.sdk.foundation.net.biz.NetRequestObserver;
import com.didi.sdk.foundation.net.core.NetInitCallBack;
import com.didi.sdk.foundation.net.core.NetNewRequestClient;
import com.didi.sdk.foundation.net.core.NetRequestClient;
import com.didi.sdk.foundation.net.core.initconfig.INetIDCConfig;
import com.didi.sdk.foundation.net.core.initconfig.INetNewRequestConfig;

import java.util.ArrayList;
import java.util.List;

import nethttp.UrlFilter;

import okhttp3.HttpUrl;

import netlog.NetLog;

public final class NetRequestManager {
    public NetRequestClient requestClient = null;
    public NetNewRequestClient newRequestClient = null;
    public final NetKVStorage quavaRa = new NetKVStorage();
    public static final NetRequestManager INSTANCE = new NetRequestManager();
    public NetInitCallBack initCallBack;
    public NetDependencies dependencies;

    /**
     * 替换url为https://。
     */
    public static String toHttpsUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }


        int idx = url.indexOf("://");
        if (idx >= 0) {
            url = String.format("%s://%s", "https", url.substring(idx + 3));
        } else {
            url =  String.format("%s://%s", "https", url);
        }
        return url;
    }

    public static NetRequestManager getInstance() {
        return INSTANCE;
    }

    /**
     * 打开后台拦截器
     */
    public void enableBackgroundIntercept() {
        BackgroundNetInterceptor.INSTANCE.setEnabled(true);
    }

    /**
     * 关闭后台拦截器
     */
    public void disableBackgroundIntercept() {
        BackgroundNetInterceptor.INSTANCE.setEnabled(false);
    }

    @Nullable
    public NetInitCallBack getInitCallBack() {
        return initCallBack;
    }

    /**
     * initCallBack is assigned first because the dependency objects built later read that field on
     * every call. When the callback reports debuggable, the log level is 3 instead of 8. Calling
     * init again replaces both clients with fresh ones.
     */
    public synchronized void init(@NonNull NetInitCallBack initCallBack) {
        this.initCallBack = initCallBack;
        int logLevel = 8;
        if (initCallBack.isDebuggable()) {
            logLevel = 3;
        }
        netlog.NetLog.setLogLevel(logLevel);
        requestClient = new NetRequestClient(initCallBack.getAppContext());      // 初始化请求客户端
        initNewRequestClient(initCallBack);
        NetRequestLogInterceptor.install();
    }

    public final void initNewRequestClient(NetInitCallBack netInitCallBack) {

        // Without a new-request config the new client is cleared, so sendNewRequest then logs an
        // error and returns null.
        if (netInitCallBack.getNewRequestConfig() == null) {
            newRequestClient = null;
            return;
        }
        // Dependencies are created and registered with NetDependencyRegistry only once per
        // manager, and later inits reuse them. This still works because each adapter reads the
        // current initCallBack at call time rather than capturing it.
        if (dependencies == null) {
            dependencies = createDependencies();
            netdeps.NetDependencyRegistry.register(dependencies);
        }
        newRequestClient = new NetNewRequestClient(netInitCallBack.getAppContext());

    }

    public final NetDependencies createDependencies() {
        // Each getter builds a new adapter. Every adapter method looks up
        // initCallBack.getNewRequestConfig() when it is called and falls back to 0, "", false or
        // an empty list when that config is null.
        return new NetDependencies() {
            @Override
            public Context getContext() {
                return initCallBack.getAppContext();
            }

            @Override
            public nethttp.IdProvider getIdProvider() {
                return new nethttp.IdProvider() {
                    @Override
                    public int getId() {
                        return initCallBack.getNewRequestConfig() == null ? 0 : initCallBack.getNewRequestConfig().getAppId();
                    }
                };
            }

            @Override
            public netuser.NetUserConfig getUserConfig() {
                return new netuser.NetUserConfig() {

                    @Override
                    public String getUid() {

                        return initCallBack.getNewRequestConfig() == null ? "" : initCallBack.getNewRequestConfig().getUid();
                    }

                    @Override
                    public String getUrl() {
                        return initCallBack.getNewRequestConfig() == null ? "" : initCallBack.getNewRequestConfig().getUrl();
                    }

                    @Override
                    public boolean isEnabled() {
                        return initCallBack.getNewRequestConfig() == null ? false : initCallBack.getNewRequestConfig().isEnabled();
                    }

                    @NonNull
                    @Override
                    public List<String> getHostList() {
                        INetNewRequestConfig requestCfg = initCallBack.getNewRequestConfig();
                        if (requestCfg == null) {
                            return new ArrayList<>();
                        }
                        // A null host list from the config becomes a new empty list to honour
                        // @NonNull; a non-null list is returned as it is.
                        List<String> result = requestCfg.getHostList();
                        return result == null ? new ArrayList<String>() : result;
                    }

                    @NonNull
                    @Override
                    public List<String> getUrlList() {

                        INetNewRequestConfig requestCfg = initCallBack.getNewRequestConfig();
                        if (requestCfg == null) {
                            return new ArrayList<>();
                        }
                        List<String> result = requestCfg.getUrlList();
                        return result == null ? new ArrayList<String>() : result;
                    }
                };
            }

            @Override
            public UrlFilter getUrlFilter() {
                return new UrlFilter() {
                    @Override
                    public boolean accept(HttpUrl url) {
                        // A null URL, or no new-request config, is never accepted.
                        return  url != null && initCallBack.getNewRequestConfig() != null ? initCallBack.getNewRequestConfig().isUrlSupported(url.url().toString()) : false;
                    }
                };
            }
        };
    }


    /**
     * Readiness depends only on an init callback existing and supplying a request config;
     * requestClient is not checked.
     */
    public boolean isClientReady() {
        NetInitCallBack initCallBack = NetRequestManager.getInstance().getInitCallBack();
        if (initCallBack == null) {
            return false;
        }

        return NetRequestManager.getInstance().getInitCallBack().getRequestConfig() != null;

    }

    public final String buildRequestKey(@NonNull NetParam netParam) {

        StringBuilder sb = new StringBuilder();
        sb.append(netParam.getBaseUrl());
        sb.append(TextUtils.isEmpty(netParam.getPath()) ? "" : netParam.getPath());

        return sb.toString();
    }

    public NetKVStorage getQuavaRa() {
        return quavaRa;
    }

    public <T> Object sendRequest(@Nullable Lifecycle lifecycle, NetParam netParam, NetRequestCallback<T> callback) {
        //*** check ***/
        if (requestClient == null) {
            NetSpiDepsApi.logError("Client not init！！！");
            return null;
        }
        // This check and the client check above both return null before any observer is
        // registered, so a rejected request leaves the lifecycle untouched.
        if (netParam == null || netParam.isBaseUrlEmpty()) {
            NetSpiDepsApi.logError("Illegal request NetParam was found: " + (netParam != null ? netParam.getPath() : ""));
            return null;
        }
        /*****add observer to life cycle *******/
        NetRequestObserver observer = null;
        // When a lifecycle is given, a NetRequestObserver is attached before sending and passed to
        // the callback wrapper, which ties the callback to that lifecycle. The observer receives
        // netParam, through which it can later read requestHandle.
        if (lifecycle != null) {
            observer = new NetRequestObserver(lifecycle, netParam);
            lifecycle.addObserver(observer);
        }

        //*** register callback ***
        String key = buildRequestKey(netParam);
        // The handle is stored on netParam before returning so that getRequestHandle, which the
        // observer uses, returns it. The key serves as the URL and is also the input to
        // createHeaders and createParams.
        netParam.requestHandle = requestClient.sendRequest(netParam.getRequestType(), key, CommonReqHandle.createHeaders(key), CommonReqHandle.createParams(netParam, key),
                CommonRequestCallback.wrapWithObserver(callback, netParam.getThreadType(), netParam.getCallbackTag(), observer));
        return netParam.requestHandle;
    }

    public <T> Object sendRequestNoLifecycle(NetParam netParam, NetRequestCallback<T> callback) {
        return sendRequest(null, netParam, callback);
    }

    /**
     * Unlike sendRequest, this path takes no lifecycle or callback tag and does not set
     * netParam.requestHandle; the handle is only returned.
     */
    public <T> Object sendNewRequest(NetParam netParam, NetRequestCallback<T> callback) {

        //*** check ***/
        if (newRequestClient == null) {
            NetSpiDepsApi.logError("Unsupported New Client！！！");
            return null;
        }
        if (netParam == null || netParam.isBaseUrlEmpty()) {
            NetSpiDepsApi.logError("Illegal request NetParam was found: " + (netParam != null ? netParam.getPath() : ""));
            return null;
        }


        //*** register callback ***
        String key = buildRequestKey(netParam);
        Object requestHandle = newRequestClient.sendRequest(netParam.getRequestType(), key, CommonReqHandle.createHeaders(key), CommonReqHandle.createParams(netParam, key),
                CommonRequestCallback.wrap(callback, netParam.getThreadType()));
        return requestHandle;
    }

    /**
     * 是否开启IDC路由转发
     *
     * @return true:开启了IDC路由 false:未开启
     */
    public boolean isIdcEnabled() {

        // IDC routing reads as off when init has not run or when the callback provides no IDC
        // config.
        if (NetRequestManager.getInstance().getInitCallBack() == null) {
            return false;
        }

        INetIDCConfig idcConfig = NetRequestManager.getInstance().getInitCallBack().getIdcConfig();
        if (idcConfig == null) {
            return false;
        }
        return idcConfig.isEnabled();
    }


    public void forwardToClient(Object background) {
        // The argument goes to the main client's forward method unchanged; before init it is only
        // logged and dropped.
        if (requestClient == null) {
            NetSpiDepsApi.logError("Client not init！！！");
            return;
        }
        requestClient.forward(background);
    }
}
