/*
 * Key strings used to look up tracking settings and to name tracking events; each name maps to a
 * fixed string, mostly prefixed with tracks or tech_tracks.
 */
package tracks;

/**
 * 埋点key 配置 model
 */
public interface TrackKeys {
    String joltTrackerTrigger = "tracks_jolt_tracker_trigger";
    String techTracksAudioPort = "tech_tracks_audio_port";
    String sensorUnsupported = "tracks_sensor_unsupported";
    String gpsAccTrigger = "tracks_gps_acc_trigger";
    String serverOverspeedTrigger = "tracks_server_overspeed_trigger";
    String fatigueTrigger = "tracks_fatigue_trigger";
    /**
     * The field name and its string are the same here, unlike the camelCase names around it.
     */
    String tracks_kop_time = "tracks_kop_time";
    String stopServerCheck = "tracks_stop_server_ck";
    String startServiceCheck = "tracks_start_service_ck";
    //c_tracks_sensor_performance是否上报
    String cSensorPerformance = "tracks_c_sensor_performance";
    //是否上报phone的call notification
    String callBeginTrigger = "tracks_call_begin_trigger";
    //是否上报phone的call notification
    String callEndTrigger = "tracks_call_end_trigger";
    /**
     * Keys ending in _ck pair with the check names used by the fields above and below, such as
     * server stop and service start checks.
     */
    String playPhoneReportCheck = "tracks_play_phone_report_ck";

    String phoneCallReportCheck = "tracks_phone_call_report_ck";

    String heartBeatReportCheck = "tracks_heart_beat_report_ck";
    //组件异常
    String exception = "tracks_exception";

    /**
     * Outcome keys for HTTP requests and their retries; retryRequestResultSw ends in _sw like
     * openSafetyBizTypesSw.
     */
    String httpSuccess = "tracks_http_success";
    String httpError = "tracks_http_error";

    String retryRequestResultSw = "tracks_retry_request_result_sw";
    String httpRetrySuccess = "tracks_http_retry_success";
    String httpRetryFailure = "tracks_http_retry_failure";

    /**
     * Startup key, followed by keys for safety business types and sensor tracker trigger checks.
     */
    String sdkStart = "tracks_sdk_start";
    String openSafetyBizTypesSw = "tracks_open_safety_biz_types_sw";
    String sensorTrackerTriggerCheck = "tracks_sensor_tracker_trigger_ck";
}
