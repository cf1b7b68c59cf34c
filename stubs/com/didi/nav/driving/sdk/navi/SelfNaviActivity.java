// Stand-in for the navigation SDK's self-navigation page. The engine is not here, so opening it
// only logs.
package com.didi.nav.driving.sdk.navi;

import android.app.Activity;
import android.util.Log;

public class SelfNaviActivity extends Activity {
    public static void L1() {
        Log.i("SelfNavi", "open self navigation");
    }
}
