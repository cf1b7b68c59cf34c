/*
 * Writes error lines under the caller's tag.
 */
package log;

import android.util.Log;

/** The navigation voice module's log. */
public final class VoiceLog {
    private VoiceLog() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
