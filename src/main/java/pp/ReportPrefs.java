/*
 * Stores two values in the private SharedPreferences file key_report through one lazily created
 * shared instance. Each static getter and setter goes through getInstance. Setters use apply,
 * which updates memory at once and writes to disk in the background, so a get right after a set
 * sees the new value.
 */
package pp;

import android.content.Context;
import android.content.SharedPreferences;

public class ReportPrefs {

    public static final String prefsName = "key_report";
    public static final String firstTimeRequestCamPerKey = "first_time_request_cam_per";
    public static final String fetchConfigLastModifyKey = "fetch_config_last_modify";

    public static ReportPrefs instance;

    public final SharedPreferences prefs;

    public ReportPrefs(Context context) {
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    /**
     * The first call builds the instance; later calls return it whatever Context they pass.
     */
    public static synchronized ReportPrefs getInstance(Context context) {
        if (instance == null) {
            synchronized (ReportPrefs.class) {
                if (instance == null)
                    instance = new ReportPrefs(context);
            }
        }
        return instance;
    }

    public static long getFirstTimeRequestCamPer(Context context) {
        // Returns 0 if the value was never stored.
        return getInstance(context).prefs.getLong(firstTimeRequestCamPerKey, 0);
    }

    public static void setFirstTimeRequestCamPer(Context context, long time) {
        getInstance(context).prefs.edit().putLong(firstTimeRequestCamPerKey, time).apply();
    }

    public static String getFetchConfigLastModify(Context context) {
        // Returns an empty string if the value was never stored.
        return getInstance(context).prefs.getString(fetchConfigLastModifyKey, "");
    }

    public static void setFetchConfigLastModify(Context context, String time) {
        getInstance(context).prefs.edit().putString(fetchConfigLastModifyKey, time).apply();
    }

}
