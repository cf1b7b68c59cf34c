// Stand-in for the Omega SDK's feedback helper: the application that the start created.
package com.didichuxing.omega.sdk.feedback.util;

import android.app.Application;

import com.peltelin.driver.app.HHDriverApplication;

public final class SwarmUtil {

    private SwarmUtil() {
    }

    public static Application getApplication() {
        return HHDriverApplication.getInstance();
    }
}
