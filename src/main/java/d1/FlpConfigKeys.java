/*
 * Shared constants for the fusion location code: string keys for remote configuration entries and
 * their fields, event and error tag names, model file names, small integer codes and numeric time
 * limits. Every final field here is a compile-time constant. javac copies its value into each
 * class that uses it, so a changed value takes effect there only after those classes are
 * recompiled. The four INTERVAL_ fields at the end are ordinary mutable statics and are read at
 * run time instead.
 */
package d1;

public class FlpConfigKeys {
    /**
     * The six upper-case keys from here to FILTER_COUNT_MAX spell their own names as values, and
     * the keys that follow are mostly lower-case strings.
     */
    public static final String FILTER_ANGLE_MAX = "FILTER_ANGLE_MAX";

    public static final String LOC_LINE_COUNT = "LOC_LINE_COUNT";

    public static final String FILTER_SPEED_MAX = "FILTER_SPEED_MAX";

    public static final String LOC_LINE_ANGLE_CHANGED_MAX = "LOC_LINE_ANGLE_CHANGED_MAX";

    public static final String FILTER_HDOP_MAX = "FILTER_HDOP_MAX";

    public static final String FILTER_COUNT_MAX = "FILTER_COUNT_MAX";

    public static final String FLPSDK_GNSS_SHADE_IDENTIFY = "flpsdk_gnss_shade_identify";

    public static final String MAX_TRACE_TIME = "max_trace_time";

    public static final String IDENTIFY_TIME = "identify_time";

    public static final String GNSS_ABSOLUTE_THRESHOLD_VALUE = "gnss_absolute_threshold_value";

    public static final String GNSS_RELATIVE_THRESHOLD_VALUE = "gnss_relative_threshold_value";

    public static final String GNSS_RELATIVE_CHANGE_INTERVAL = "gnss_relative_change_interval";

    public static final String GNSS_RELATIVE_LINE_ANGLE = "gnss_relative_line_angle";


    public static final String GNSS_INFO_VALID_TIME = "gnss_info_valid_time";


    /**
     * A configuration name followed by short field keys such as ENABLE and MIN_INTERVAL; which
     * fields belong with which name is decided by the code that reads them.
     */
    public static final String FLP_SDK_NET_WORK_STATUS_CONFIG = "flp_sdk_net_work_status_config";
    public static final String ENABLE = "enable";
    public static final String MIN_INTERVAL = "min_interval";
    public static final String APPLY_VDR = "apply_vdr";
    public static final String SAMPLE_TIME = "sample_time";
    public static final String MM_DIST_LIMIT = "mm_dist_limit";
    /**
     * 10 * 1000 = 10000, the same value as TIME_10000_2 and INTERVAL_10000, and 90 * 1000 = 90000.
     */
    public static final long TIME_10000 = 10 * 1000;
    public static final long TIME_90000 = 90 * 1000;
    public static final long TIME_10000_2 = 10 * 1000;
    /**
     * Each STATUS_n constant holds n itself (0 to 8, then 11 to 16), and they are interleaved
     * below with the string keys they sit beside.
     */
    public static final int STATUS_0 = 0;
    public static final int STATUS_1 = 1;
    public static final int STATUS_2 = 2;
    public static final int STATUS_3 = 3;
    public static final int STATUS_4 = 4;
    public static final String PHONE_TYPE = "phone_type";
    /**
     * ENABLE and ENABLE_2 to ENABLE_8 all equal "enable", and GROUP_2 equals GROUP, so
     * String.equals or a string switch matches the same key whichever of them is used.
     */
    public static final String ENABLE_2 = "enable";
    public static final String N_SAT_NUM = "nSatNum";
    public static final String SNR = "Snr";
    public static final int STATUS_5 = 5;
    public static final int STATUS_6 = 6;
    public static final int STATUS_7 = 7;
    public static final int STATUS_8 = 8;
    public static final String CONTINUOUS_TUNNEL_N_SAT_NUM = "continuous_tunnel_nSatNum";
    public static final int STATUS_11 = 11;
    /**
     * 2 * 60 * 60 = 7200 and 14 * 60 * 60 = 50400, computed in int at compile time and then
     * widened to long; both are far below the int limit.
     */
    public static final long PERIOD_7200 = 2 * 60 * 60;
    public static final long PERIOD_50400 = 14 * 60 * 60;
    public static final String LOC_LOST_ESKF_OUTPUT_CONTROL = "loc_lost_eskf_output_control";
    public static final int STATUS_12 = 12;
    public static final String FLPSDK_USE_FUSION_LOC = "flpsdk_use_fusion_loc";
    public static final int STATUS_13 = 13;
    public static final String FLPSDK_REQUEST_APOLLO_AB = "flpsdk_request_apollo_ab";
    public static final int STATUS_14 = 14;
    public static final String VDR_LOC_INVALID = "vdr_loc_invalid";
    public static final int STATUS_15 = 15;
    public static final String VDR_LOC_ERROR = "vdr_loc_error";
    public static final int STATUS_16 = 16;
    /**
     * STAGE_0 to STAGE_4 hold 0 to 4 and are declared alternating with the NO_FUSION_BY_ and error
     * keys.
     */
    public static final int STAGE_0 = 0;
    public static final String FLP_UPDATE_GPS_ERROR = "flp_update_gps_error";
    public static final int STAGE_1 = 1;
    public static final String NO_FUSION_BY_LINK_DIRECTION = "no_fusion_by_link_direction";
    public static final int STAGE_2 = 2;
    public static final String NO_FUSION_BY_VDR_ANGLE = "no_fusion_by_vdr_angle";
    public static final int STAGE_3 = 3;
    public static final String NO_FUSION_BY_GPS_BEARING = "no_fusion_by_gps_bearing";
    public static final int STAGE_4 = 4;
    public static final String PUB_ESKF_ERROR_CODE_BT = "pub_eskf_error_code_bt";
    public static final String PUB_LOC_GNSS_AND_IMU_TIMESTAMPS_NOT_ALIGNED_BT = "pub_loc_gnss_and_imu_timestamps_not_aligned_bt";
    /**
     * Byte codes from -1 to 4; each literal fits in a signed byte, so no cast is needed.
     */
    public static final byte MARK_MINUS_1 = -1;
    public static final byte MARK_0 = 0;
    public static final byte MARK_1 = 1;
    public static final byte MARK_2 = 2;
    public static final byte MARK_3 = 3;
    public static final byte MARK_4 = 4;
    /**
     * The four model file names are declared alternating with INDEX_0 to INDEX_3, whose values 0
     * to 3 are valid indices of a four-element array.
     */
    public static final String GPS_QUALITY_FLP4_MODEL = "gps_quality_flp4.model";
    public static final int INDEX_0 = 0;
    public static final String OBS_FLP4_MODEL = "obs_flp4.model";
    public static final int INDEX_1 = 1;
    public static final String RANK_LINK_V5_MODEL = "rank_link_v5.model";
    public static final int INDEX_2 = 2;
    public static final String RECALL_LINK_V4_MODEL = "recall_link_v4.model";
    public static final int INDEX_3 = 3;
    public static final String GROUP = "group";
    public static final String FLPSDK_FUSION_STRATEGY = "flpsdk_fusion_strategy";
    public static final String APPLY_FUSION = "apply_fusion";
    public static final String BT_LOC_SOURCE = "didi_bt_loc_source";
    /**
     * The SWITCH_ and STATE_ pairs both use 0 for off and 1 for on, so their values compare equal
     * across the two sets.
     */
    public static final int SWITCH_OFF = 0;
    public static final int SWITCH_ON = 1;
    public static final String FLP_SDK_V3_STRATEGY_DRIVER = "flp_sdk_v3_strategy_driver";
    /**
     * BT_LOC_ELAPSED_REALTIME, FIX_SATELLITE_NUM, SIGNAL_LEVEL and NMEA_GGA_HDOP share one string
     * prefix with BT_LOC_SOURCE, unlike the plain lower-case configuration keys around them.
     */
    public static final String BT_LOC_ELAPSED_REALTIME = "didi_bt_loc_elapsed_realtime";
    public static final int STATE_OFF = 0;
    public static final int STATE_ON = 1;
    public static final String FLPSDK_USE_BLUETOOTH_ABSOLUTE_LOC = "flpsdk_use_bluetooth_absolute_loc";
    public static final String FIX_SATELLITE_NUM = "didi_fix_satellite_num";
    public static final String SIGNAL_LEVEL = "didi_signal_level";
    /**
     * MODE_0 to MODE_4 hold 0 to 4, while COUNT_5 and COUNT_2 hold 5 and 2.
     */
    public static final int MODE_0 = 0;
    public static final int MODE_1 = 1;
    public static final int MODE_2 = 2;
    public static final String APPLY_LOC = "apply_loc";
    public static final String SUCCESS_TIME_INTERVAL = "success_time_interval";
    public static final String NMEA_GGA_HDOP = "didi_nmea_gga_hdop";
    public static final int COUNT_5 = 5;
    public static final String FAIL_TIME_INTERVAL = "fail_time_interval";
    public static final int COUNT_2 = 2;
    public static final String LOCSDK_FIND_JAMMER_LOCATION_V2 = "locsdk_find_jammer_location_v2";
    public static final String MAP_LOC_DUID_LOCSDK_GNSS_EXPERIMENT2 = "map_loc_duid_locsdk_gnss_experiment2";
    public static final int MODE_3 = 3;
    public static final int MODE_4 = 4;
    public static final String FLPSDK_USE_BT_LOC_RELATIVE_TIME = "flpsdk_use_bt_loc_relative_time";
    public static final String FLP_SDK_NEW_BAD_GPS = "flp_sdk_new_bad_gps";
    public static final String FLPSDK_FILTER_TUNNEL_GPS_WITHOUT_SATELLITES = "flpsdk_filter_tunnel_gps_without_satellites";
    public static final String PUSH_OMEGA_TIME_BUFFER = "push_omega_time_buffer";
    public static final String LOCSDK_START_BLUETOOTH_TRANSFER = "locsdk_start_bluetooth_transfer";
    /**
     * Each PERIOD_ and THRESHOLD_ long carries its value in its name (10, 20, 30 and 60, then 10
     * to 150), and no unit is stated here.
     */
    public static final long PERIOD_20 = 20;
    public static final String FLP_USE_LOC_IN_TUNNEL = "flp_use_loc_in_tunnel";
    public static final long PERIOD_10 = 10;
    public static final long PERIOD_60 = 60;
    public static final long PERIOD_30 = 30;
    /**
     * Short field names such as time_ms, dir, lat and lon, plus single-character brace and bracket
     * strings; COLON and COMMA at the end complete that set.
     */
    public static final String TIME_MS = "time_ms";
    public static final String DIR = "dir";
    public static final String LAT = "lat";
    public static final String LON = "lon";
    public static final String ACY = "acy";
    public static final String SPD = "spd";
    public static final String STG = "stg";
    public static final String TS = "ts";
    public static final String QUALITY = "quality";
    public static final String FUSED = "fused";
    public static final String GPS = "gps";
    public static final String OPEN_BRACE = "{";
    public static final String CLOSE_BRACE = "}";
    public static final String OPEN_BRACKET = "[";
    public static final String CLOSE_BRACKET = "]";
    public static final String ENABLE_3 = "enable";
    public static final String ENABLE_4 = "enable";
    public static final String ENABLE_5 = "enable";
    public static final String ACC_LIMIT = "acc_limit";
    public static final String VDRSDK_ELEVATED_ROAD_DETACTION = "vdrsdk_elevated_road_detaction";
    public static final String FLPSDK_READ_FISHBONE = "flpsdk_read_fishbone";
    public static final String VDR_FILTER_BAD_GPS = "didi_vdr_filter_bad_gps";
    public static final long THRESHOLD_150 = 150;
    public static final long THRESHOLD_120 = 120;
    public static final long THRESHOLD_60 = 60;
    public static final long THRESHOLD_20 = 20;
    public static final long THRESHOLD_15 = 15;
    public static final long THRESHOLD_10 = 10;
    public static final String VDR_B = "vdr_b";
    public static final String ENABLE_6 = "enable";
    /**
     * The NORMAL_ and FUSION_ interval keys come as min/max pairs, next to VDR_B and VDR_B_CONF.
     */
    public static final String NORMAL_MIN_INTERVAL = "normal_min_interval";
    public static final String NORMAL_MAX_INTERVAL = "normal_max_interval";
    public static final String FUSION_MIN_INTERVAL = "fusion_min_interval";
    public static final String FUSION_MAX_INTERVAL = "fusion_max_interval";
    public static final String VDR_STATIC = "vdr_static";
    public static final String VDR_B_CONF = "vdr_b_conf";
    public static final String ENABLE_7 = "enable";
    public static final String ENABLE_8 = "enable";
    public static final String MAP_LOC_DUID_LOCSDK_LOC_ENHANCE_EXPERIMENT = "map_loc_duid_locsdk_loc_enhance_experiment";
    public static final String IS_INTERCEPT = "is_intercept";
    public static final String IS_NEED_SENSOR_TRACE = "is_need_sensor_trace";
    public static final String GROUP_2 = "group";
    public static final String FLPSDK_SENSOR_TRACE_FOR_TEST = "flpsdk_sensor_trace_for_test";
    public static final String FLP_SDK_GPS_OUT_TUNNEL = "flp_sdk_gps_out_tunnel";
    public static final String FLPSDK_FILTER_GPS_USING_BT_LOC = "flpsdk_filter_gps_using_bt_loc";
    public static final String FLP_USE_LOC_EXITING_TUNNEL = "flp_use_loc_exiting_tunnel";
    public static final String FLPSDK_UPLOAD_BLUETOOTH_LOCATION_4_STATISTICS = "flpsdk_upload_bluetooth_location_4_statistics";
    public static final String FLPSDK_UPDATE_TUNNEL = "flpsdk_update_tunnel";
    public static final String FLPSDK_NLP_REQUEST_CONFIGURE = "flpsdk_nlp_request_configure";
    public static final String COLON = ":";
    public static final String COMMA = ",";

    /**
     * These are not final, so any class can overwrite them at run time, and readers get the
     * current value rather than a copy fixed at compile time; 20 * 1000 = 20000 and 60 * 1000 =
     * 60000.
     */
    public static long INTERVAL_20000 = 20 * 1000;
    public static long INTERVAL_60000 = 60 * 1000;
    public static long INTERVAL_10000 = 10 * 1000;

    /**
     * 30 * 1000 = 30000, and like the three above it is a mutable static.
     */
    public static long INTERVAL_30000 = 30 * 1000;
}
