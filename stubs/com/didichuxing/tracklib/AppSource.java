// Stand-in for the track SDK's list of host apps.
package com.didichuxing.tracklib;

public enum AppSource {
    DIDI_DESIGNATED_DRIVER,
    DIDI_HITCHHIKING
}
