/*
 * Declares the map-setting operations the app relies on: feature checks keyed by int codes,
 * getters and setters for display options such as skin, language, traffic, compass and zoom,
 * whole-setting snapshots as MapSettingData, storage of extra driver info, and opening the
 * settings screens. MapSettingImpl supplies the shown behaviour by delegating to a store and a
 * manager.
 */
package app.mapsetting;

import android.content.Context;

import com.didi.map.setting.sdk.business.data.MapSettingData;

import manager.MapSettingManager;

public interface MapSettingApi {

    /**
     * In MapSettingImpl, these feature and option checks answer false, and the int getters answer
     * 0, whenever its settingStore is null.
     */
    boolean isSupported(int feature);

    boolean isVisible(int feature);

    boolean isEnabledFor(int feature);

    int getSkin();

    boolean isAutoZoom();

    int getMapType();

    int getStyleId();

    boolean isOptionEnabled(int feature);

    void setTrafficLayer(final boolean selected);

    int getZoomLevel();

    boolean isEnabled();

    boolean isCompassOn();

    void setEnabled(final boolean enable);

    void setCompassOn(final boolean enable);

    MapSettingData getSettings();

    String getLanguage();

    void setLanguage(String language);

    void setAutoZoom(boolean autoZoom);

    int getCameraMode();

    boolean isFeatureOn(int featrue);

    int getMapSource();

    String getMapStyle();

    boolean isFirstRun();

    boolean applyFlag(boolean isFromList);

    boolean isChanged();

    boolean isPermitted(int featrue);

    boolean isTipShown();

    boolean setRememberChoice(boolean bRememberChoice);

    void applySettings(MapSettingData settings);

    boolean isLocked();

    void restoreSettings(MapSettingData settings);

    boolean isLoggedIn();

    void setLocked(boolean locked);

    MapSettingData getDefaultSettings();

    MapSettingData getLastSettings();

    void setIndoorMap(boolean enable);

    void setShowTraffic(boolean show);

    extra.ExtraDriverInfo getExtraInfo();

    void clearExtraInfo();

    void resetSettings();

    String getSelectedTheme();

    void setSelectedTheme(String selectedTheme);

    boolean isNightMode();

    boolean isOffline();

    boolean isFollowing();

    int getMapMode();

    void saveSetting(MapSettingData setting);

    boolean isBroadcastEnabled();

    boolean updateNightMode(boolean needUpdate);

    boolean isValid();

    boolean isAvailable();

    boolean isSatellite();

    boolean isReady();

    boolean isTrafficEnabled();

    boolean isSaved();

    boolean isAllowed(int authFeature);

    /**
     * MapSettingImpl opens the selection screen for defaultFragment 1 and the navigation screen
     * for any other value, and it needs the context to be a FragmentActivity.
     */
    void show(Context context, int defaultFragment);

    boolean toggleOption(boolean isChecked);

    /**
     * MapSettingImpl takes these positions under other names and stores the strings in the third,
     * fourth and sixth positions as empty strings when they are null.
     */
    void addExtraDriverInfo(String driverName, int driverType, String phone,
                            String token, int driverAppVersion, String appVersion);

    void setCallback(MapSettingManager.Callback callback);

    String resolveName(String deviceId);
}
