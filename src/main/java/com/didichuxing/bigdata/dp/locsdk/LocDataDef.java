/*
 * Holds the location SDK's plain data types. getWifiInfoList fills LocWifiInfo field by field.
 */
package com.didichuxing.bigdata.dp.locsdk;

/** The location SDK's data types. */
public final class LocDataDef {
    private LocDataDef() {
    }

    /** A Wi-Fi access point seen by the phone. */
    public static class LocWifiInfo {
        /**
         * The access point's BSSID as the scan reported it.
         */
        public String mac;
        public String ssid;
        /**
         * Signal level from the scan, in dBm.
         */
        public int level;
        /** Milliseconds since the access point was seen. */
        public long time_diff;
        /** Whether the phone is connected to it. */
        public boolean connect;
    }
}
