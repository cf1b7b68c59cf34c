/*
 * Gathers the tracker's shared constants: storage and preference names, preference keys, database
 * names, config key names and numeric code sets grouped in nested interfaces whose fields are
 * implicitly public static final. DriverInfo appends DRIVER_COUNTRY_KEY and DRIVER_COORDINATE_KEY
 * to a driver id before encoding them as preference keys, and compares ErrorCodes.ERROR_CODE
 * against a biz type.
 */
package d40;

public class TrackerConstants {

    //MMKV 配置
    public interface MmkvConfig {
        String NAME = "security_tracker_mmkv";
    }

    // 通用常量
    public static final String BASE_PATH = "/security_tracker/";
    /**
     * A compile-time string constant, so it is inlined into callers; changing it needs those
     * callers recompiled.
     */
    public static final String SDK_VERSION = "CJ-1.0.0";
    // 固定标识
    public static final String NO_VALUE = "-1";
    public static final String ENCODING_UTF8 = "UTF-8";

    // 设备 ID 相关
    public static final String DEVICE_ID_PROVIDER_SUFFIX = ".provider.securitytracker.deviceid";
    public static final String DEVICE_ID_COLUMN = "COLUMN_DEVICE_ID";
    public static final String DEVICE_ID_FILE = "device_id.txt";
    public static final String DEVICE_ID_NAME = "device_id";

    public static final String CALL_RECORD_PREFS = "SP_CALL_RECORD";
    public static final String EVENT_PHONE_PREFS = "SP_EVENT_PHONE";
    public static final String EVENT_BACKGROUND_PREFS = "SP_EVENT_BACKGROUND";
    public static final String DRIVER_NAME_PREFS = "SP_DRIVER_NAME";
    public static final String DRIVER_INFO_PREFS = "SP_DRIVER_INFO";

    // SharedPreferences键
    public static final String LAST_WARN_CITY_KEY = "SP_KEY_LAST_WARN_WARNING_CITY";
    /**
     * DriverInfo prefixes this with the driver id, so each driver gets a separate country entry.
     */
    public static final String DRIVER_COUNTRY_KEY = "SP_KEY_DRIVER_COUNTRY";
    public static final String DRIVER_COORDINATE_KEY = "SP_KEY_DRIVER_COORDINATE";
    public static final String WARN_DATA_VERSION_KEY = "SP_KEY_WARN_DATA_VERSION";
    public static final String WARN_DATA_KEY = "SP_KEY_WARN_DATA";

    //数据库配置
    public interface DbConfig {
        String DATABASE_NAME = "security_tracker_database";
        String REQUESTS_DB_NAME = "security_tracker_requests";
    }

    // ==================== 业务相关常量接口 ====================

    public interface ErrorCodes {
        /**
         * DriverInfo.updateAll compares a context's biz type with this value, together with the
         * hitchhiking app source, to decide the C id prefix.
         */
        int ERROR_CODE = 259;
    }

    public interface LevelCodes {
        int LEVEL_ONE = 1;
        int LEVEL_TWO = 2;
        int LEVEL_THREE = 3;
    }

    public interface CallStates {
        int CALL_ZERO = 0;
        int CALL_ONE = 1;
        int CALL_TWO = 2;
        int CALL_THREE = 3;
        int CALL_FOUR = 4;
        int CALL_FIVE = 5;
    }
    public interface ScoreRange {
        /**
         * Ordered MIN_SCORE -200 < LOW_SCORE -100 < ZERO_SCORE 0 < HIGH_SCORE 100 < MAX_SCORE 200,
         * symmetric around zero.
         */
        int LOW_SCORE = -100;
        int HIGH_SCORE = 100;
        int ZERO_SCORE = 0;
        int MIN_SCORE = -200;
        int MAX_SCORE = 200;
    }

    public interface RetryLimits {
        /**
         * Milliseconds, so 5000 is five seconds.
         */
        int TIMEOUT_MS = 5000;
        int RETRY_COUNT = 10;
        int MAX_ATTEMPTS = 3;
    }

    public interface Options {
        int OPTION_ONE = 1;
        int OPTION_TWO = 2;
    }

    public interface WarnLevels {
        /**
         * Values run without gaps from -2 to 4.
         */
        int WARN_NEG_TWO = -2;
        int WARN_NEG_ONE = -1;
        int WARN_ZERO = 0;
        int WARN_ONE = 1;
        int LEVEL_TWO_WARN = 2;
        int WARN_THREE = 3;
        int WARN_FOUR = 4;
    }

    public interface Modes {
        /**
         * There is no mode zero; -1 marks none and the others run 1 to 4.
         */
        int MODE_NONE = -1;
        int MODE_ONE = 1;
        int MODE_TWO = 2;
        int MODE_THREE = 3;
        int MODE_FOUR = 4;
    }

    public interface States {
        /**
         * Values 5 to 8 are absent, so STATE_NINE does not follow STATE_FOUR in sequence.
         */
        int STATE_ZERO = 0;
        int STATE_ONE = 1;
        int STATE_TWO = 2;
        int STATE_THREE = 3;
        int STATE_FOUR = 4;
        int STATE_NINE = 9;
    }

    public interface Flags {
        int FLAG_ONE = 1;
        int FLAG_TWO = 2;
    }

    public interface ConfigKeys {
        // 功能开关
        String ENABLE_LOG_KEY = "enable_log";
        String NETWORK_CACHE_ENABLED_KEY = "enable_network_cache";
        // 配置参数键名
        String COMMON_LIMIT_KEY = "omega_limit_common";
        String HEART_BEAT_LIMIT_KEY = "omega_limit_heart_beat";
        String TRACKS_CONFIG_LIMIT_MAP_KEY = "tracks_config_limit_map";
        /**
         * Several constants share a value: BUFFER_SIZE_SMALL and SMALL_BUFFER_SIZE_ALT are both
         * 32, and the four ENABLED_FLAG constants are all 1, so comparing by value cannot tell
         * them apart.
         */
        int BUFFER_SIZE_SMALL = 32;
        int BUFFER_SIZE_MEDIUM = 128;
        int BUFFER_SIZE_LARGE = 256;
        int BUFFER_SIZE_HUGE = 1024;
        int BUFFER_SIZE_XXL = 512;
        int SMALL_BUFFER_SIZE_ALT = 32;
        int BUFFER_SIZE_64 = 64;
        int BUFFER_SIZE_EIGHT = 8;
        int SMALL_SIZE = 4;
        int TINY_SIZE = 16;
        int ENABLED_FLAG_ONE = 1;
        int ENABLED_FLAG_ALT_ONE = 1;
        int ENABLED_FLAG_ALT = 1;
        int ENABLED_FLAG_THREE = 1;
        int FLAG_TWO_CONFIG = 2;
        // 其他配置
        String OPEN_CONFIG_GULF_KEY = "tracks_open_config_gulf_android";
        String OPEN_EXEMPT_DISTRACTION_KEY = "tracks_open_exempt_distraction";
        String OPEN_CONFIG_MAP_KEY = "tracks_open_config_map_android";
        String SENSOR_MODEL_CONFIG_KEY = "tracks_sensor_model_config";
        String BIZ_CONFIG_KEY = "tracks_biz_config_android";
    }
}
