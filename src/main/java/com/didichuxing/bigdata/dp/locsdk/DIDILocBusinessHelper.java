/*
 * Builds, for the location SDK, the list of Wi-Fi access points from the phone's last scan and
 * marks the one the phone is connected to. One eagerly created instance serves every caller. Each
 * call fetches the WifiManager again from the context held by AppContextProvider, so nothing is
 * kept between calls.
 */
package com.didichuxing.bigdata.dp.locsdk;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.SystemClock;

import com.didi.sdk.business.api.AppContextProvider;

import java.util.ArrayList;
import java.util.List;

/** The location SDK's view of the phone's surroundings: the Wi-Fi access points in its last scan. */
public final class DIDILocBusinessHelper {
    private static final DIDILocBusinessHelper INSTANCE = new DIDILocBusinessHelper();

    private DIDILocBusinessHelper() {
    }

    public static DIDILocBusinessHelper getInstance() {
        return INSTANCE;
    }

    public List<LocDataDef.LocWifiInfo> getWifiInfoList() {
        List<LocDataDef.LocWifiInfo> infos = new ArrayList<>();
        WifiManager wifi = (WifiManager) AppContextProvider.getInstance().getAppContext()
                .getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Without a Wi-Fi service the result is an empty list, never null.
        if (wifi == null) {
            return infos;
        }
        WifiInfo connected = wifi.getConnectionInfo();
        // When there is no connection info, connectedBssid is null and no entry is marked
        // connected.
        String connectedBssid = connected == null ? null : connected.getBSSID();
        long now = SystemClock.elapsedRealtime();
        for (ScanResult result : wifi.getScanResults()) {
            LocDataDef.LocWifiInfo info = new LocDataDef.LocWifiInfo();
            info.mac = result.BSSID;
            info.ssid = result.SSID;
            info.level = result.level;
            // ScanResult.timestamp is in microseconds since boot, so dividing by 1000 puts it on
            // the elapsedRealtime millisecond clock. With now at 10000 and a timestamp of 7000000,
            // the age is 3000 ms.
            info.time_diff = now - result.timestamp / 1000;
            // The BSSID is checked for null before it is compared with the connected one.
            info.connect = result.BSSID != null && result.BSSID.equals(connectedBssid);
            infos.add(info);
        }
        return infos;
    }
}
