package com.didichuxing.bigdata.dp.locsdk.common;

/** A Wi-Fi location fix of the location SDK. */
public class DidiWifiLocation {
}
