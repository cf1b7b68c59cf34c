/*
 * Defines string constants as implicitly public static final interface fields. DriverConfigKeys
 * inherits all of them and adds its own set.
 */
package s70;

public interface DriverPrefKeys {
    String apiLog = "api_log";
    String audioPlayTimeoutParam = "DComponet_Audio_play_timeout_param";
    String dbWalModeToggle = "driver_db_wal_mode_toggle";
    String daemonToggle = "driver_daemon_toggle";
    String idcDegradeToggle = "driver_idcDegrade_toggle";
    String preferencesOptimization = "driver_preferences_optimization";
    String timeInterval = "time_interval";
    String timeSpeedParam = "timeSpeedParam";
    String uploadLocationMaxNumber = "driver_upload_location_max_number";
    String updateCityIdConfig = "driver_update_city_id_config";
}
