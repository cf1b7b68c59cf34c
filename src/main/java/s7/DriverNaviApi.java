/*
 * openSelfNavi only forwards to the static SelfNaviActivity.L1. PoiListener declares a callback
 * for a selected RpcPoiBaseInfo and another for a failure string.
 */
package s7;

import com.didi.nav.driving.sdk.navi.SelfNaviActivity;
import com.sdk.poibase.model.RpcPoiBaseInfo;

public class DriverNaviApi {

    public static final String TAG = "DidiDriverApi";

    public static void openSelfNavi() {
        SelfNaviActivity.L1();
    }

    public interface PoiListener {

        void onPoiSelected(RpcPoiBaseInfo rpcPoiBaseInfo);

        void onFailed(String str);
    }
}
