/*
 * Holds the string keys used to look up remote switches and parameters, together with shared
 * numeric constants and a few mutable global flags. The key constants are plain strings, and some
 * differently named constants hold identical text, so a lookup through either name reaches the
 * same entry. The numeric constants are aliases whose names restate their values. The three
 * boolean statics start false and can be reassigned by any code in the process.
 */
package xx;

/**
 * 定位相关开关及参数下发key
 */
public class LocConfigKeys {

    /**
     * GROUP_ALT_KEY and GROUP_KEY hold the same string, so using one instead of the other changes
     * nothing at lookup time.
     */
    public static final String GROUP_ALT_KEY = "group";
    public static final String GROUP_KEY = "group";

    public static final String SENSOR_DELAY_KEY = "sensor_delay";
    public static final String SAMPLE_TIME_KEY = "sample_time";
    /**
     * SAMPLE_TIME_ALT_KEY and SAMPLE_TIME_KEY also hold the same string.
     */
    public static final String SAMPLE_TIME_ALT_KEY = "sample_time";
    public static final String DELAY_TIME_KEY = "delay_time";
    public static final String CHANGE_GPS_BEARING_KEY = "vdr_change_gps_bearing";
    public static final String FILTER_INVALID_LOC_KEY = "vdrsdk_filter_invalid_loc";

    public static final String LOST_GPS_ENABLE_KEY = "lost_gps_enable";

    public static final String SFC_MAP_DRIVE2_KEY = "sfc_map_drive2";

    //nmea
    public static final String NMEA_ENABLE_KEY = "nmea_enable";
    //gnss raw 开关
    public static final String GNSS_ENABLE_KEY = "gnss_enable";
    //gnss status 开关
    public static final String GNSS_STATUS_ENABLE_KEY = "gnss_status_enable";
    public static final String ORDER_TRACE_STRATEGY_KEY = "order_trace_strategy";
    public static final String CONTINUOUS_FREQUENCY_THRESHOLD_KEY = "continuous_frequency_threshold";
    public static final String GNSS_BLOCK_CONTINUOUS_COUNT_KEY = "gnss_block_continuous_count_threshold";
    public static final String TIME_DIFF_THRESHOLD_KEY = "time_diff_threshold";
    //eskf算法开关
    public static final String LOC_ESKF_GROUP_KEY ="loc_eskf_group";
    /**
     * LOC_ESKF_GROUP_ALT_KEY holds the same text as LOC_ESKF_GROUP_KEY, so both name the same
     * configuration group.
     */
    public static final String LOC_ESKF_GROUP_ALT_KEY ="loc_eskf_group";
    public static final String DEVICE_TYPE_VERSION_KEY ="eskf_device_type_version_control";
    public static final String DEVICE_TYPE_KEY ="device_type";
    public static final String MINI_SYSTEM_EXPERIMENT_KEY ="locsdk_eskf_mini_system_experiment";
    public static final String MAP_LOC_USE_ESKF_KEY ="map_loc_duid_locsdk_use_eskf_experiment";
    public static final String SFC_MAP_USE_ESKF_KEY ="map_loc_duid_sfc_locsdk_use_eskf_experiment";
    public static final String NAV_RG_MAX_SIZE_KEY     ="nav_rg_max_size";
    /**
     * These four keys share one prefix and cover the GPS source, the satellite count used in a
     * fix, the signal level and the GGA HDOP value.
     */
    public static final String GPS_SOURCE_KEY     ="didi_gps_source";
    public static final String FIX_SATELLITE_NUM_KEY      ="didi_fix_satellite_num";
    public static final String SIGNAL_LEVEL_KEY           ="didi_signal_level";
    public static final String NMEA_GGA_HDOP_KEY         ="didi_nmea_gga_hdop";
    public static final String VDR_SENSOR_SAMPLE_KEY ="loc_sdk_vdr_sensor_sample";

    public static final String SAMPLE_KEY ="sample";

    //omega上传控制开关
    public static final String OMEGA_UPLOAD_CONTROL_KEY ="eskf_omega_upload_control";

    /**
     * The two collection endpoint strings differ only in their host.
     */
    public static final String SAAS_COLLECTION_URL = "https://storage-one.example/map/loc/wificell/collection";
    public static final String MAIN_COLLECTION_URL = "https://storage-two.example/map/loc/wificell/collection";

    /**
     * These flags are plain public statics that start false; nothing in this class sets them, so
     * their value depends on whichever code assigns them.
     */
    public static boolean ESKF_FLAG_SECONDARY = false;

    public static boolean ESKF_ENABLED_FLAG = false;

    /**
     * Several names share one value, for example MODE_ZERO, STATE_ZERO, SWITCH_OFF and FLAG_OFF
     * are all 0, so the meaning at a call site comes from the name, not the number.
     */
    public static final int MODE_ONE = 1;
    public static final int VALUE_ZERO = 0;
    public static final int MODE_ZERO = 0;
    public static final int STATE_ZERO = 0;
    public static final int TYPE_ZERO = 0;
    public static final int GROUP_ZERO = 0;
    public static final int SWITCH_OFF = 0;
    public static final int CODE_ZERO = 0;
    public static final int CODE_TWO = 2;
    public static final int VALUE_ONE = 1;
    public static final int VALUE_TWO = 2;
    public static final int VALUE_FIVE = 5;
    public static final int LEVEL_ZERO = 0;
    public static final int SWITCH_ON = 1;
    public static final int DEFAULT_ZERO = 0;
    public static final int NONE_VALUE = -1;
    public static final int FLAG_ON = 1;
    public static final int FLAG_OFF = 0;
    public static final int VALUE_TEN = 10;
    public static final int VALUE_MINUS_ONE = -1;
    /**
     * INTERVAL_600000 evaluates to 60000 × 10 = 600000, while INTERVAL_3600 and INTERVAL_7200
     * evaluate to 3600 and 7200; each name carries its value rather than a unit.
     */
    public static final int INTERVAL_600000 = 60000 * 10;
    public static final int INTERVAL_3600 = 60 * 60;
    public static final int INTERVAL_7200 = 60 * 60 * 2;
    /**
     * The DELAY constants are millisecond counts, as their _MS suffix states.
     */
    public static final int DELAY_20000_MS = 20000;
    public static final int DELAY_10000_MS = 10000;
    public static final int DELAY_5000_MS = 5000;
    public static final int DELAY_3000_MS = 3000;
    public static final int INVALID_VALUE = -1;
    public static final int COUNT_ZERO = 0;
    public static final int COUNT_ONE = 1;
    public static final int ZERO_INDEX = 0;
    /**
     * The GNSS data base address ends with a slash, so a relative name can be joined to it without
     * adding a separator.
     */
    public static final String GNSS_DATA_URL = "https://cdn.example/static/gnss_data/";
    /**
     * The LEVEL constants equal their numeric suffixes.
     */
    public static final int LEVEL_13 = 13;
    public static final int LEVEL_14 = 14;
    public static final int LEVEL_15 = 15;

    public static final int CODE_ONE = 1;

    /**
     * RELEASE_FLAG starts false and is mutable like the other boolean statics.
     */
    public static boolean RELEASE_FLAG = false;


}
