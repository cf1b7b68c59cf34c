// Stand-in for the logging SDK's named-logger factory: each logger writes to android.util.Log
// under its tag, one method a level.
package com.didi.sdk.logging;

import android.util.Log;

public final class ninetyfivelrpxdsteu {

    private final String tag;

    private ninetyfivelrpxdsteu(String tag) {
        this.tag = tag;
    }

    public static ninetyfivelrpxdsteu ninetyfiveodpok(String name, String tag) {
        return new ninetyfivelrpxdsteu(tag);
    }

    public void ninetyfivenvjvg(String msg) {
        Log.v(tag, msg);
    }

    public void ninetyfivelrpxdsteu(String msg) {
        Log.d(tag, msg);
    }

    public void ninetyfivekqubt(String msg) {
        Log.i(tag, msg);
    }

    public void ninetyfiveodpok(String msg) {
        Log.w(tag, msg);
    }
}
