/*
 * Static helpers that build the header map and the param map of a request. Each call returns a
 * fresh HashMap that the caller may change.
 */
package com.didi.sdk.foundation.net.biz;

import com.didi.sdk.business.api.AppInfoApi;
import com.didi.sdk.foundation.net.NetConstants;
import com.didi.sdk.foundation.net.NetParam;

import java.util.HashMap;
import java.util.Map;

import session.SessionStore;

/**
 * The headers and params every request of the app carries.
 */
public final class CommonReqHandle {

    private CommonReqHandle() {
    }

    /**
     * Only the OS header is set here.
     */
    public static Map<String, String> createHeaders(String key) {
        Map<String, String> headers = new HashMap<>();
        headers.put(NetConstants.CommonParams.OS, "android");
        return headers;
    }

    /** The request's own params over the common ones (token and app version) when it has them enabled. */
    public static Map<String, Object> createParams(NetParam netParam, String key) {
        Map<String, Object> params = new HashMap<>();
        // With signing off, only the request's own params are sent, without a token or version; an
        // empty token is left out as well.
        if (netParam.isSignEnabled()) {
            String token = SessionStore.getToken();
            if (!token.isEmpty()) {
                params.put(NetConstants.CommonParams.TOKEN, token);
            }
            params.put(NetConstants.CommonParams.APP_VERSION, AppInfoApi.getInstance().getVersionName());
        }
        // putAll runs last, so a request param with the same name as a common one wins: a request
        // passing its own APP_VERSION replaces the installed version name.
        params.putAll(netParam.getParams());
        return params;
    }
}
