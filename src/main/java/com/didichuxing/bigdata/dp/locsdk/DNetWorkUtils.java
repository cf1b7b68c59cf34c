/*
 * Tracks whether the device is online and reports offline results. checkNetworkStatusAsync
 * throttles requests with lastCheckTime and then runs checkNetworkOnline on the default
 * dispatcher. That check consults ConnectivityManager capabilities first and falls back to an HTTP
 * request, storing the outcome in isNetworkOnline. The bizState and bizName values, which
 * BizManager pushes through onBizStateChanged after registerBizListener, are only used to tag
 * offline reports.
 */
package com.didichuxing.bigdata.dp.locsdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.annotation.WorkerThread;

import com.didichuxing.bigdata.dp.locsdk.biz.BizManager;
import com.didichuxing.bigdata.dp.locsdk.biz.BizState;
import com.didichuxing.bigdata.dp.locsdk.biz.BizStateListener;
import com.didichuxing.bigdata.dp.locsdk.common.cache.DAppContextCache;
import com.didichuxing.bigdata.dp.locsdk.common.utils.DefaultThreadDispatcherKt;
import com.peltelin.driver.util.SystemServiceHelper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DNetWorkUtils implements BizStateListener {

    /**
     * Starts as true and keeps its last value whenever checks are skipped.
     */
    public boolean isNetworkOnline = true;
    /**
     * Wall-clock milliseconds of the last started check; 0 means no check has run yet.
     */
    public long lastCheckTime = 0;
    public BizState bizState = null;
    public String bizName = "";

    public static DNetWorkUtils getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * The holder class delays creating the instance until the first getInstance call, through JVM
     * class initialisation.
     */
    public static class SingletonHolder {
        public static DNetWorkUtils instance = new DNetWorkUtils();

        private SingletonHolder() {}
    }


    @Override
    public void onBizStateChanged(BizState state, String reason, String biz) {
        bizState = state;
        bizName = biz;
    }

    /**
     * 注册biz监听器
     */
    public void registerBizListener() {
        // Both registration and removal return early when network checking is disabled in config.
        if (!com.didi.flp.utils.ApolloProxy.getInstance().getNetworkCheckParams().enabled) {
            return;
        }
        BizManager.getInstance().registerListener(this);
    }

    /**
     * 注销biz监听器
     */
    public void unregisterBizListener() {
        if (!com.didi.flp.utils.ApolloProxy.getInstance().getNetworkCheckParams().enabled) {
            return;
        }
        BizManager.getInstance().unregisterListener(this);
    }

    /**
     * 异步检查网络状态
     *
     * @param context Context
     */
    public void checkNetworkStatusAsync(final Context context) {
        com.didi.flp.utils.ApolloProxy.NetworkCheckParams config = com.didi.flp.utils.ApolloProxy.getInstance()
                .getNetworkCheckParams();
        // When checking is disabled or Config.isDebug() is true, no check runs and isNetworkOnline
        // keeps its previous value.
        if (!config.enabled || Config.isDebug()) {
            return;
        }
        final long now = System.currentTimeMillis();
        // Checks are throttled to one per checkInterval ms. lastCheckTime gets the request time
        // before the background check starts, so checks do not overlap.
        if (lastCheckTime != 0 && now - lastCheckTime < config.checkInterval) {
            // Example: with checkInterval 30000, lastCheckTime 1000 and now 20000, the gap of
            // 19000 is below the interval, so the call returns.
            return;
        }
        lastCheckTime = now;
        DefaultThreadDispatcherKt.getDefaultDispatcher().execute(new Runnable() {
            @Override
            public void run() {
                // The check uses the cached application context; the passed context is only handed
                // to the offline tracker.
                isNetworkOnline = checkNetworkOnline(DAppContextCache.INSTANCE.getAppContext());
                com.didichuxing.bigdata.dp.locsdk.common.log.LogHelper.INSTANCE.write("sIsNetworkOnline:" + isNetworkOnline);
                // Only offline results are tracked, and a null bizState is sent as an empty
                // string.
                if (!isNetworkOnline) {
                    OmegaUtils.trackNetworkOffline(false, bizName, bizState == null ? "" : bizState.name(), context);
                }
            }
        });
    }

    /**
     * Blocking call; the HTTP fallback runs only when the capability check fails.
     */
    @WorkerThread
    public boolean checkNetworkOnline(Context context) {
        if (hasInternetCapability(context)) {
            return true;
        }
        //兜底策略
        return pingServer();
    }

    /**
     * Both INTERNET and VALIDATED capabilities are required. A missing manager, active network or
     * capabilities object gives false.
     */
    public boolean hasInternetCapability(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) SystemServiceHelper.getSystemService(context,
                Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        Network network = connectivityManager.getActiveNetwork();
        if (network == null) {
            return false;
        }
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
        return capabilities != null &&
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    }

    /**
     * Each call builds a new client with a 10-second connect timeout. Closing the body releases
     * the connection, isSuccessful means a 2xx status, and any IOException counts as offline.
     */
    @WorkerThread
    public boolean pingServer() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .build();
        Request request = new Request.Builder()
                .url("https://connectivity-check.example/static/gnss_data/generate_204")
                .build();
        try {
            Response response = client.newCall(request).execute();
            response.body().close();
            return response.isSuccessful();
        } catch (IOException e) {
            return false;
        }
    }
}
