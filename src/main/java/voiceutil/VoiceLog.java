/*
 * Writes info and error messages to the Android log under the caller's tag.
 */
package voiceutil;

import android.util.Log;

/** The voice assistant's log. */
public final class VoiceLog {
    private VoiceLog() {
    }

    public static void logInfo(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void logError(String tag, String msg) {
        Log.e(tag, msg);
    }
}
