// Stand-in for the fused-location SDK's log holder: the logger the app hands it.
package com.didi.flp.utils;

import d1.FlpLogger;

public final class LogUtil {
    public static volatile FlpLogger logger;

    private LogUtil() {
    }
}
