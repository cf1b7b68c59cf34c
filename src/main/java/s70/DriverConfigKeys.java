/*
 * Collects string constants as interface fields, which Java makes public, static and final.
 * Because it extends DriverPrefKeys, its own fields and the inherited ones can both be read
 * through this interface.
 */
package s70;

public interface DriverConfigKeys extends DriverPrefKeys {
    String audioUploadService = "driver_android_audio_upload_service";
    String checkLocationPermissionToggle = "driver_check_location_permission_toggle";
    String endChargePolicy = "hh_driver_going_endcharge_policy";
    String entranceActivity = "driver_entrance_activity";
    String floatViewToggle = "driver_float_view_toggle";
    String h5EntranceUrl = "h5_entrance_url";
    String microphoneNoPermissionAlertToggle = "driver_microphone_nopermission_alertText_toggle";
    String noPermissionAlertText = "nopermission_alertText";
    String noWriteSdcardPermissionAlert = "no_write_sdcard_permission_alertText";
    String orderServingFinish = "driver_order_serving_finish";
    String recoveryTravel = "driver_recovery_travel";
    String recommendPassengerActivity = "hhdriver_recommend_passenger_activity";
    /**
     * The field name and its string differ here. Code that matches on the value sees only the
     * string, so renaming the field is harmless, but editing the string is not.
     */
    String savePowerModeTime = "time_of_entry_save_power_mode";
    String startTargetActivity = "driver_start_target_activity";
    String uploadUrlCheckToggle = "driver_upload_url_check_toggle";
}
