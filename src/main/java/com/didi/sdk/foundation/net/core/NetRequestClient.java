/*
 * Turns a request type, URL key, headers and params into an OkHttp request, sends it
 * asynchronously on one shared client, and reports the outcome to a Callback by key. buildRequest
 * puts the params in the URL query, a form body or a JSON body, depending on the type. sendRequest
 * returns the Call as the handle that cancels the request. The client is built once, on first use,
 * reading the timeout setting and whether the log interceptor is installed at that moment. Every
 * request passes the background interceptor, whose state forward sets.
 */
package com.didi.sdk.foundation.net.core;

import android.content.Context;

import androidx.annotation.NonNull;

import com.didi.sdk.foundation.net.NetRequestLogInterceptor;
import com.didi.sdk.foundation.net.biz.BackgroundNetInterceptor;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import s50.Nat64Mapper;
import s50.NetworkSettings;

import okhttp3.Call;
import okhttp3.Dns;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Sends the app's requests over OkHttp and hands each raw answer to its callback.
 */
public class NetRequestClient {

    /** Hears the raw outcome of one request, named by its key (URL). */
    public interface Callback {
        void onResponse(String key, String body);

        void onFailure(String key, IOException e);
    }

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();

    protected final Context context;
    /**
     * Volatile for the double-checked build in client(): a thread that sees it non-null also sees
     * the fully built client.
     */
    private volatile OkHttpClient client;

    public NetRequestClient(Context context) {
        this.context = context;
    }

    /**
     * Built on first use, so interceptors installed after init are on it. Its timeout comes from
     * the network settings, and its DNS answers pass through the NAT64 mapper.
     */
    protected OkHttpClient client() {
        if (client == null) {
            synchronized (this) {
                if (client == null) {
                    // Read once, when the client is built; later changes to the setting never
                    // reach it. Both the connect and the read timeout use this value.
                    long timeout = NetworkSettings.timeoutMillis;
                    OkHttpClient.Builder builder = new OkHttpClient.Builder()
                            .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                            .readTimeout(timeout, TimeUnit.MILLISECONDS)
                            .dns(hostname -> Nat64Mapper.INSTANCE.mapAddresses(Dns.SYSTEM.lookup(hostname)))
                            .addInterceptor(BackgroundNetInterceptor.INSTANCE);
                    // Checked only when the client is built, so installing the log interceptor
                    // afterwards does not add it.
                    if (NetRequestLogInterceptor.isInstalled()) {
                        builder.addInterceptor(new NetRequestLogInterceptor());
                    }
                    client = builder.build();
                }
            }
        }
        return client;
    }

    /**
     * Sends the request and returns its Call, the handle that cancels it; null for a URL that
     * cannot be parsed, whose failure goes to the callback.
     */
    public Object sendRequest(NetRequestType type, final String key, Map<String, String> headers,
                              Map<String, Object> params, final Callback callback) {
        Request request;
        try {
            // HttpUrl.get throws IllegalArgumentException for a malformed URL. That failure
            // reaches the callback synchronously, on the caller's thread.
            request = buildRequest(type, key, headers, params);
        } catch (IllegalArgumentException e) {
            callback.onFailure(key, new IOException("bad url " + key, e));
            return null;
        }
        Call call = client().newCall(request);
        // OkHttp runs these callbacks on its own dispatcher threads, not the caller's thread.
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                callback.onFailure(key, e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // Try-with-resources closes the body on every path, including the non-2xx one.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        // A non-2xx status counts as a failure. For example, a 404 reaches
                        // onFailure as an IOException "HTTP 404", and the body is never read.
                        callback.onFailure(key, new IOException("HTTP " + response.code()));
                        return;
                    }
                    // Reading the body can itself throw; that lands in the catch below and is
                    // reported as a failure.
                    callback.onResponse(key, body == null ? "" : body.string());
                } catch (IOException e) {
                    callback.onFailure(key, e);
                }
            }
        });
        return call;
    }

    protected Request buildRequest(NetRequestType type, String url, Map<String, String> headers,
                                   Map<String, Object> params) {
        Request.Builder builder = new Request.Builder();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            // header() replaces an earlier value of the same name instead of adding a second one.
            builder.header(header.getKey(), header.getValue());
        }
        if (type == NetRequestType.GET) {
            HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, Object> param : params.entrySet()) {
                // Values go through String.valueOf, so a null value is sent as the text "null".
                // For example, params {page=2} add the query "page=2".
                urlBuilder.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
            }
            return builder.url(urlBuilder.build()).get().build();
        }
        RequestBody body;
        if (type == NetRequestType.POST_JSON) {
            // Gson writes the whole params map as one JSON object, so {page=2} becomes {"page":2}.
            body = RequestBody.create(JSON, GSON.toJson(params));
        } else {
            // Any type other than GET and POST_JSON, that is POST, sends the params as a
            // URL-encoded form.
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> param : params.entrySet()) {
                form.add(param.getKey(), String.valueOf(param.getValue()));
            }
            body = form.build();
        }
        return builder.url(HttpUrl.get(url)).post(body).build();
    }

    /** Takes the app's background state (a Boolean), which the background interceptor reads. */
    public void forward(Object background) {
        // Only Boolean.TRUE marks the app as in the background; null, false or any other object
        // marks it as not.
        BackgroundNetInterceptor.INSTANCE.setBackground(Boolean.TRUE.equals(background));
    }
}
