/*
 * Builds and sends location-report uploads. send makes a POST to the upload path under the
 * configured base URL, on a worker thread. The request carries the action, the request code and
 * every bundle entry as params. The result is never handed back; the callback only logs success or
 * failure along with the action. sendDelayed runs the same send later from the main looper.
 */
package com.didi.sdk.business.core.locationreport.upload;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.didi.sdk.business.api.ApiConfig;
import com.didi.sdk.business.core.locationreport.LocationReportBusinessServiceProviderImpl;
import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetParam;
import com.didi.sdk.foundation.net.NetRequestCallback;
import com.didi.sdk.foundation.net.NetRequestManager;
import com.didi.sdk.foundation.net.core.NetRequestType;
import com.didichuxing.foundation.rpc.annotation.ThreadType;

/**
 * Sends the location report's uploads to the backend through the app's net layer: the action,
 * its request code and the params.
 */
public final class UploadServiceController {
    public static final String PATH_UPLOAD = "locationReport/upload";

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private UploadServiceController() {
    }

    public static void send(Context context, String action, Bundle params, int reqCode) {
        NetParam.Builder builder = new NetParam.Builder().setBaseUrl(ApiConfig.getInstance().getBaseUrl())
                .setPath(PATH_UPLOAD).setRequestType(NetRequestType.POST).setThreadType(ThreadType.WORKER)
                .addParam("action", action).addParam("req_code", reqCode);
        // Each bundle entry is added as is, whatever its value type; a null bundle fails here,
        // before anything is sent.
        for (String key : params.keySet()) {
            builder.addParam(key, params.get(key));
        }
        // Neither outcome reaches the caller: both branches only write a log line naming the
        // action.
        NetRequestManager.getInstance().sendRequestNoLifecycle(builder.build(), new NetRequestCallback<BaseNetResponse>() {
            @Override
            public void onReceiveResponse(String id, BaseNetResponse response) {
                LocationReportBusinessServiceProviderImpl.log("uploaded " + action);
            }

            @Override
            public void onReceiveError(String id, BaseNetResponse response) {
                LocationReportBusinessServiceProviderImpl.log("upload failed " + action);
            }
        });
    }

    /** Sends after delayMs. */
    public static void sendDelayed(Context context, String action, Bundle params, int reqCode, long delayMs) {
        // The lambda captures the bundle itself, not a copy, so changes made to it before the
        // delay ends go into the upload; a delayMs of 0 still waits for the next pass of the main
        // loop.
        HANDLER.postDelayed(() -> send(context, action, params, reqCode), delayMs);
    }
}
