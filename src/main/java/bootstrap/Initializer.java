/*
 * init stores the argument's application context in a public static field, which stays null until
 * init has run.
 */
package bootstrap;

import android.content.Context;

/**
 * Keeps the application context for the log-report SDK.
 */
public final class Initializer {

    public static Context appContext;

    private Initializer() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }
}
