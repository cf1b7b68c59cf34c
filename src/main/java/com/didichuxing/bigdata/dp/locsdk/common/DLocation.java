package com.didichuxing.bigdata.dp.locsdk.common;

/** A location fix of the location SDK. */
public class DLocation {
}
