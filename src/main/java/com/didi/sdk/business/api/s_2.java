package com.didi.sdk.business.api;

import android.util.Log;

/** The IM module's log. */
public final class s_2 {
    private static final s_2 INSTANCE = new s_2();

    private s_2() {
    }

    public static s_2 l() {
        return INSTANCE;
    }

    public void ninetyfivesehezmvqk(String msg) {
        Log.i("IMLog", msg);
    }
}
