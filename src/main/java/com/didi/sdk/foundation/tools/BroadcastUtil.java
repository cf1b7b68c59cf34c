/*
 * Sends broadcasts through the app context with the package set to the app's own. Registers
 * receivers on the app context so that other apps cannot reach them.
 */
package com.didi.sdk.foundation.tools;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.didi.sdk.business.api.AppContextProvider;

/**
 * Broadcasts inside the app: sent to the app's own package, received unexported.
 */
public final class BroadcastUtil {

    private BroadcastUtil() {
    }

    public static void sendBroadcast(Intent intent) {
        Context context = AppContextProvider.getInstance().getAppContext();
        // Setting the package limits delivery to this app's receivers, so other apps listening for
        // the same action do not get it.
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    public static void sendBroadcast(String action) {
        sendBroadcast(new Intent(action));
    }

    public static void register(BroadcastReceiver receiver, String action) {
        AppContextProvider.getInstance().getAppContext()
                .registerReceiver(receiver, new IntentFilter(action), Context.RECEIVER_NOT_EXPORTED);
    }
}
