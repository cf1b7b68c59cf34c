/*
 * Wraps one Android SharedPreferences file per subclass. The constructor asks the subclass for a
 * file name, opens that file in private mode and creates a single editor that lives as long as the
 * store. The typed getters read straight from the file and return the caller's default when a key
 * is absent. clear writes through that same shared editor.
 */
package fo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.didi.sdk.tools.utils.TextUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Base class for stores backed by {@link SharedPreferences}.
 */
public abstract class BasePrefsStore {

    /**
     * A single background thread shared by every store instance and subclass, so tasks submitted
     * to it run one at a time in the order they arrive.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    @SuppressLint("CommitPrefEdits")
    public BasePrefsStore(Context context) {
        // This is called from the base constructor, before the subclass constructor body runs, so
        // subclass instance fields are still unset here; the subclasses shown return plain
        // literals.
        String prefsName = getPrefsName();
        // Fall back to the class name when no prefs name is given
        if (TextUtil.isEmpty(prefsName)) {
            prefsName = getClass().getSimpleName();
        }
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // Created once and reused, so any edits and clear share one pending batch.
        editor = prefs.edit();
    }

    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public float getFloat(String key, float defaultValue) {
        return prefs.getFloat(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public abstract String getPrefsName();

    public boolean contains(String key) {
        return prefs.contains(key);
    }

    /**
     * Removes every value of this store, applied on the shared editor.
     */
    public void clear() {
        // apply updates the in-memory values at once and writes to disk asynchronously, without
        // reporting failure.
        editor.clear().apply();
    }
}
