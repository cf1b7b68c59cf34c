/*
 * Looks up an Android system service and gives null, rather than failing, when no context is
 * passed.
 */
package com.peltelin.driver.util;

import android.content.Context;

public final class SystemServiceUtil {

    private SystemServiceUtil() {
    }

    /** The system service of the given name, or null when the context has none. */
    public static Object getSystemService(Context context, String name) {
        return context == null ? null : context.getSystemService(name);
    }
}
