package util;

import android.util.Log;

public final class Checks {

    private Checks() {
    }

    /** Logs the message as an error when the condition does not hold. */
    public static void check(boolean condition, String message) {
        if (!condition) {
            Log.e("Checks", message);
        }
    }
}
