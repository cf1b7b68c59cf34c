/*
 * Stores per-user voice assistant values in the private SharedPreferences file voice_assistant,
 * reached through one lazily created instance. Each key is a fixed prefix plus the user id, so uid
 * "42" reads and writes self_nav_last_show_42.
 */
package voiceutil;

import android.content.Context;
import android.content.SharedPreferences;

/** The voice assistant's per-user settings: guide bubble shown or clicked, assistant used. */
public final class VoicePrefs {
    private static final String KEY_SELF_NAV_LAST_SHOW = "self_nav_last_show_";
    private static final String KEY_NAV_BUBBLE_CLICKED = "nav_guide_bubble_clicked_";
    private static final String KEY_USED_VOICE_ASSIST = "used_voice_assist_";
    private static VoicePrefs instance;

    private final SharedPreferences prefs;

    private VoicePrefs(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("voice_assistant", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so racing callers share one instance; only the first caller's context is used,
     * through its application context.
     */
    public static synchronized VoicePrefs getInstance(Context context) {
        if (instance == null) {
            instance = new VoicePrefs(context);
        }
        return instance;
    }

    public void setSelfNavLastShowTime(String uid, long showTime) {
        prefs.edit().putLong(KEY_SELF_NAV_LAST_SHOW + uid, showTime).apply();
    }

    public long getSelfNavLastShowTime(String uid) {
        // 0 when no time was ever stored for this uid.
        return prefs.getLong(KEY_SELF_NAV_LAST_SHOW + uid, 0);
    }

    public void setNavGuideBubbleClicked(String uid, boolean clicked) {
        prefs.edit().putBoolean(KEY_NAV_BUBBLE_CLICKED + uid, clicked).apply();
    }

    public boolean isUsedVoiceAssist(String uid) {
        return prefs.getBoolean(KEY_USED_VOICE_ASSIST + uid, false);
    }
}
