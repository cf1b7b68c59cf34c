/*
 * Sends a request through the base client only when the registered dependencies exist and their
 * URL filter accepts the key. Otherwise the callback fails at once. Accepted requests carry two
 * extra headers, appid and uid, taken from those dependencies.
 */
package com.didi.sdk.foundation.net.core;

import android.content.Context;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import netdeps.NetDependencies;
import netdeps.NetDependencyRegistry;
import okhttp3.HttpUrl;

/**
 * The new request client: serves only the URLs its config accepts, and sends the app id and the
 * user id with each request.
 */
public class NetNewRequestClient extends NetRequestClient {

    public NetNewRequestClient(Context context) {
        super(context);
    }

    @Override
    public Object sendRequest(NetRequestType type, String key, Map<String, String> headers,
                              Map<String, Object> params, Callback callback) {
        NetDependencies deps = NetDependencyRegistry.get();
        if (deps == null || !deps.getUrlFilter().accept(HttpUrl.parse(key))) {
            // The failure is reported on the caller's thread before null is returned, so the
            // caller gets no handle to cancel.
            callback.onFailure(key, new IOException("url not served by the new client: " + key));
            return null;
        }
        // A copy, so the caller's header map is left unchanged and any appid or uid already in it
        // is replaced.
        Map<String, String> all = new HashMap<>(headers);
        all.put("appid", String.valueOf(deps.getIdProvider().getId()));
        all.put("uid", deps.getUserConfig().getUid());
        return super.sendRequest(type, key, all, params, callback);
    }
}
