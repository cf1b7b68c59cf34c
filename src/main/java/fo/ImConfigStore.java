/*
 * Supplies the IM module's driver identity from the "imconfig" preferences file behind a
 * singleton. The phone and numeric driver id live in static volatile fields that are filled lazily
 * from the file on first use, so every caller shares them. getDriverId gets its text from
 * getDriverIdText, parses it and caches the result. The login token is not stored and is fetched
 * on every call.
 */
package fo;

import android.content.Context;
import android.text.TextUtils;

import com.didi.sdk.business.api.ImLog;
import com.didi.sdk.tools.utils.TextUtil;
import com.didi.unifylogin.api.OneLoginFacade;

public final class ImConfigStore extends BasePrefsStore {

    public static final String minSysKey = "min_sys";
    public static final String guideVersionKey = "guide_version";
    public static final String haveNewVersionKey = "have_new_version";
    public static final String bottomBarFirstPopTipsKey = "bottom_bar_first_pop_tips";
    public static final String cancelMapKey = "cancel_map";

    public static ImConfigStore instance;

    /**
     * 0 means not loaded. A stored id that is missing, "0" or unparsable leaves it at 0, so each
     * getDriverId call reads and parses again.
     */
    public static volatile long driverId = 0;
    public static volatile String driverPhone;

    public static volatile String cachedConfigValue = null;
    public static volatile String cachedConfigExtra = null;

    public ImConfigStore(Context context) {
        super(context);
    }

    public static synchronized ImConfigStore getInstance(Context context) {
        if (instance == null) {
            synchronized (ImConfigStore.class) {
                if (instance == null) {
                    instance = new ImConfigStore(context);
                }
            }
        }
        return instance;
    }

    @Override
    public String getPrefsName() {
        return "imconfig";
    }

    public String getDriverPhone(){
        // Double-checked under the class lock. If "driver_phone" is absent the field stays null,
        // and the next call reads the file again.
        if (TextUtil.isEmpty(driverPhone)) {
            synchronized (ImConfigStore.class) {
                if (TextUtil.isEmpty(driverPhone)) {
                    driverPhone = getString("driver_phone", null);
                }
            }
        }
        return driverPhone;
    }

    /**
     * 获取驾驶员ID
     *
     * @return 驾驶员ID
     */
    public long getDriverId() {
        try {
            if (driverId == 0) {
                String uidStr = getDriverIdText();
                // For example, a stored "12345" caches 12345. "abc" throws NumberFormatException,
                // which the catch below logs, and the id stays 0.
                driverId = Long.parseLong(uidStr);
            }
        } catch (Exception e) {
            // Building this message calls getDriverIdText again, which reads the preferences a
            // second time.
            ImLog.getInstance().log("uid parse long has exception, current uid is: " + getDriverIdText() + "NumberFormatException, rturn 0");
        }

        if (driverId == 0) {
            ImLog.getInstance().log("IMLog   getdddrrrrt()  IMDLong=" + driverId);
        }

        return driverId;
    }




    /**
     * 获取OneLoginToken
     *
     * @return OneLoginToken
     */
    public String getOneLoginToken() {
        return OneLoginFacade.ninetyfiveapbziaps().getToken();
    }

    // 司机ID
    public String getDriverIdText() {
        // Starts from the cached id as text. Only while it is 0 does it read "new_driver_id" under
        // the class lock, defaulting to "0" when that key is missing.
        String driverIdText = String.valueOf(driverId);
        synchronized (ImConfigStore.class) {
            if (driverId == 0) {
                 driverIdText = getString("new_driver_id", "0");
                if (TextUtils.isEmpty(driverIdText)) {
                    ImLog.getInstance().log("IMLog getdddid() IMDddc=" + driverIdText);
                }
            }
        }
        return driverIdText;
    }


}
