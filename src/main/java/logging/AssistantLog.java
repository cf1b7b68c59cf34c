/*
 * One shared instance writes debug lines under the caller's tag prefixed with "Assistant-", so
 * Voice becomes Assistant-Voice.
 */
package logging;

import android.util.Log;

/** The voice assistant's log. */
public final class AssistantLog {
    private static final AssistantLog INSTANCE = new AssistantLog();

    private AssistantLog() {
    }

    public static AssistantLog getInstance() {
        return INSTANCE;
    }

    public void log(String tag, String msg) {
        Log.d("Assistant-" + tag, msg);
    }
}
