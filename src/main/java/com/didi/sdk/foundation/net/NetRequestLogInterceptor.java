/*
 * An OkHttp interceptor that times each call from just before proceed until the response comes
 * back. It logs the method, URL, status and elapsed milliseconds; install only sets a static flag,
 * which isInstalled reads.
 */
package com.didi.sdk.foundation.net;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.IOException;

import netlog.NetLog;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request and its result through NetLog, once installed.
 */
public final class NetRequestLogInterceptor implements Interceptor {

    /**
     * Volatile, so a flag set on one thread is seen on the others.
     */
    private static volatile boolean installed;

    public static void install() {
        installed = true;
    }

    public static boolean isInstalled() {
        return installed;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.currentTimeMillis();
        try {
            Response response = chain.proceed(request);
            NetLog.log(Log.DEBUG, request.method() + " " + request.url() + " -> " + response.code()
                    + " in " + (System.currentTimeMillis() - start) + "ms");
            return response;
        } catch (IOException e) {
            NetLog.log(Log.WARN, request.method() + " " + request.url() + " failed: " + e);
            throw e;
        }
    }
}
