/*
 * Implements the map-setting API on top of a base setting class. Reads go to a per-business-type
 * store, falling back to 0 or false when it is absent. Extra driver info is merged into the
 * existing object and saved. Screens open as navigation or selection activities.
 */
package app.mapsetting;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.didi.map.setting.sdk.MapSettingNavigationActivity;
import com.didi.map.setting.sdk.MapSettingSelectedActivity;
import com.didi.map.setting.sdk.MapSettingLog;
import com.didi.map.setting.sdk.MapSettingStore;

import manager.MapSettingManager;

public class MapSettingImpl extends com.didi.map.setting.sdk.BaseMapSetting implements MapSettingApi {
    public static final String extraStorageKey = "ExtraStorage";
    public int  businessType;


    /**
     * The store and manager share the application context and the business type. Every getter
     * below depends on settingStore, which is set only here.
     */
    public MapSettingImpl(Context context, int busType) {
        appContext = context.getApplicationContext();
        this.businessType = busType;
        settingStore = new MapSettingStore(appContext, businessType);
        settingManager = new MapSettingManager(appContext, businessType, true);
    }

    @Override
    public int getZoomLevel() {
        if (null != settingStore) {
            return settingStore.getZoomLevel();
        }
        return 0;
    }

    @Override
    public boolean isOptionEnabled(int feature) {
        if (null != settingStore) {
            return settingStore.isOptionEnabled(feature);
        }
        return false;
    }

    @Override
    public int getSkin() {
        if (null != settingStore) {
            return settingStore.getSkin(getServiceType());
        }
        return 0;
    }

    @Override
    public boolean isSupported(int feature) {
        if (null != settingStore) {
            return settingStore.isSupported(feature,  getServiceType());
        }
        return false;
    }

    @Override
    public void addExtraDriverInfo(String kTripID, int kTripPhase, String phoneNumber,
                              String encryptedToken, int serviceType, String driverIMEI) {
        // Null strings become empty strings before they reach the stored info. Each replacement is
        // logged under the ExtraStorage tag.
        if (phoneNumber == null) {
            MapSettingLog.log(extraStorageKey, "addExtraDriverInfo phone == null");
            phoneNumber = "";
        }
        if (encryptedToken == null) {
            MapSettingLog.log(extraStorageKey, "addExtraDriverInfo token == null");
            encryptedToken = "";
        }
        if (driverIMEI == null) {
            MapSettingLog.log(extraStorageKey, "addExtraDriverInfo appVersion == null");
            driverIMEI = "";
        }
        // Starts from the current info when it exists, so earlier data stays in the object that is
        // then set and saved. A new ExtraDriverInfo is made only when none exists.
        extra.ExtraDriverInfo info = getExtraInfo();
        if (info == null) {
            info = new extra.ExtraDriverInfo ();
        }
        info.addDriverInfo(kTripID, kTripPhase,
                phoneNumber, encryptedToken, serviceType, driverIMEI);
        setExtraInfo(info);
        saveExtraInfo();
    }

    @Override
    public void show(Context context, int defaultFragment) {
        if (context == null) {
            return;
        }
        // Example: 1 opens the selected screen, while 0, 2 or any other value opens the navigation
        // screen. Both casts throw ClassCastException for a context that is not a
        // FragmentActivity.
        if (defaultFragment != 1) {
            com.didi.map.setting.sdk.MapSettingNavigationActivity.start(
                    (FragmentActivity) context, "home", true, businessType, false);
        } else {
            com.didi.map.setting.sdk.MapSettingSelectedActivity.start(
                    (FragmentActivity) context, true, "home", true, businessType);
        }
    }

    public void setExtraInfo(extra.ExtraDriverInfo extraDriverInfo) {
        extraInfo = extraDriverInfo;
    }

    /**
     * Equality and hash use code only. For example, code 5 with kind 1 equals code 5 with kind 2,
     * and both hash to 5.
     */
    public static class CodeKey {
        public int code;
        public int kind;

        @Override
        public boolean equals(@Nullable Object obj) {
            if (obj == null || !(obj instanceof CodeKey)) {
                return false;
            }
            CodeKey target = (CodeKey)obj;
            return (target.code == this.code);
        }

        @Override
        public int hashCode() {
            return this.code;
        }
    }
}
