package storage;

import android.content.Context;
import android.content.SharedPreferences;

import d40.TrackerConstants;

/**
 * The track SDK's driver-info preferences.
 */
public final class TrackerPrefs {

    private TrackerPrefs() {
    }

    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(TrackerConstants.DRIVER_INFO_PREFS, Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor edit(Context context) {
        return getPrefs(context).edit();
    }
}
