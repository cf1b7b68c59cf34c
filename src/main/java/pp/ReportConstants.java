/*
 * Holds the report feature's shared configuration: service hosts and URLs, response codes, intent
 * actions, broadcast and extra keys, package names and tunable numbers. The final String and
 * primitive fields are compile-time constants that Java copies into each class that reads them, so
 * changing one needs those classes recompiled. The non-final static fields are plain global state
 * that any code can reassign at run time, and every reader then sees the new value.
 */
package pp;

import java.util.Arrays;
import java.util.List;

public class ReportConstants {
    public static final String TRAFFIC_EVENT_URL = "https://poi.map.example/trafficevent";
    public static final String ERC_HOST = "https://erc.map.example";
    public static final String REPORT_HISTORY_URL = "https://poi.map.example/reporthistory";
    public static final String POI_SERVICE_URL = "https://poi.map.example/poiservice";
    /**
     * POI_HOST, POI_API_HOST and POI_BASE_HOST hold equal strings, so comparing against any of
     * them matches the same value.
     */
    public static final String POI_HOST = "https://poi.map.example";
    public static final String POI_API_HOST = "https://poi.map.example";
    public static final String MAP_API_HOST = "https://api.map.example";
    /**
     * ECO_MAP_HOST and LAMBDA_HOST end with a slash while the other hosts do not, so callers must
     * join paths to them accordingly.
     */
    public static final String ECO_MAP_HOST = "https://eco-map.example/";
    public static final String LAMBDA_HOST = "https://lambda.example/";
    public static final String DOLPHIN_MAP_HOST = "https://dolphin-map.example";
    /**
     * Codes are kept as strings, so they must be compared with equals against string values rather
     * than as numbers.
     */
    public static final String CODE_51001 = "51001";
    public static final String CODE_51002 = "51002";
    public static final String CODE_51003 = "51003";
    public static final String CODE_50001 = "50001";
    public static final String CODE_19000 = "19000";
    public static final String POI_BASE_HOST = "https://poi.map.example";
    public static final String CODE_30000 = "30000";
    public static final String WEB_ACTIVITY_ACTION = "didi.passenger.intent.action.WebActivity";
    public static final String SUG_REPORT_URL = "https://poi.map.example/sugreport";
    /**
     * Both paths start with a slash, which matches hosts that have no trailing slash.
     */
    public static final String REPORT_ADD_PATH = "/new";
    public static final String REPORT_MODIFY_PATH = "/modify";
    public static final String LIVE_VIEW_BROADCAST_CLOSE_EVENT = "live_view_broadcast_close_event";
    public static final String LIVE_VIEW_BROADCAST_TOAST_EVENT = "live_view_broadcast_toast_event";
    public static final String LIVE_VIEW_BROADCAST_TOAST_CONTENT = "live_view_broadcast_toast_content";
    /**
     * An inner, non-static class holding only constants; its fields are read statically, so no
     * instance of it is needed.
     */
    public class TrafficCodes {
        public static final String trafficCodeA = "362";
        public static final String trafficCodeB = "310";
    }
    public static final String REPORT_MORE_MESSAGE_ITEM_KEY = "report_more_message_item_key";
    public static final String REPORT_MORE_MESSAGE_REPORTED_ID_KEY = "report_more_message_reported_id_key";
    public static final String REPORT_MORE_MAP_PARAMETER_KEY = "report_more_map_parameter_key";
    /**
     * The OPTION, MODE and STATE groups share the values "1" and "2", so a value alone cannot tell
     * which group it came from.
     */
    public static final String OPTION_TWO = "2";
    public static final String OPTION_ONE = "1";
    public static final String MODE_TWO = "2";
    public static final String MODE_ONE = "1";
    public static final String STATE_ONE = "1";
    public static final String STATE_TWO = "2";
    public static final String MORE_INFO_CONTENT_KEY = "more_info_content_key";
    public static final String MORE_INFO_POI_DESCRIPTION_INFO_KEY = "more_info_poi_description_info_key";
    public static final String MORE_INFO_AUDIO_KEY = "more_info_audio_key";
    public static final String PASS_TO_REPORT_LIST_DIALOG_INFO_KEY = "pass_to_report_list_dialog_info_key";
    public static final String MORE_INFO_GALLERY_KEY = "more_info_gallery_key";
    public static final String MORE_INFO_ABANDON_KEY = "more_info_abandon_key";
    public static final String MORE_INFO_SHOW_INFO_KEY = "more_info_show_info_key";
    public static final String MORE_INFO_MAP_INFO_KEY = "more_info_map_info_key";

    /**
     * Arrays.asList gives a fixed-size list of the two TrafficCodes values: elements can be
     * replaced, but add or remove throws UnsupportedOperationException.
     */
    public static final List<String> excludedCodes = Arrays.asList(
        ReportConstants.TrafficCodes.trafficCodeA,
        ReportConstants.TrafficCodes.trafficCodeB);
    /**
     * Fields from here to cacheDuration are static but not final, so any class can change them and
     * the new value is seen process-wide with no synchronization.
     */
    public static boolean fakeEnabled = false;

    public static int errorCodeNeg9 = -9;

    public static int errorCodeNeg10 = -10;

    public static int errorCodeNeg11 = -11;

    public static int intZero = 0;

    public static int intOne = 1;

    public static int intTwo = 2;
    public static String reportUserTypeKey = "report_user_type_key";
    public static String reportOrderIdKey = "report_order_id_key";
    public static String reportOrderBusinessNameKey = "report_order_bussiness_name_key";
    public static String reportOrderBusinessIdKey = "report_order_bussiness_id_key";
    public static String reportImeiKey = "report_imei_key";
    public static int requestTimeout = 10000;
    public static int maxTimeout = 21000;
    public static boolean isTesting = false;
    public static String popupMoreInfoFinishBroadcast = "popup_dialog_more_info_finish_broadcast";

    public static String responseFinishBroadcast = "one_key_report_response_finish_broadcast";

    public static String popupMoreInfoKillSelfBroadcast = "popup_dialog_more_info_kill_self_broadcast";
    /**
     * Retry counts A and B both start at 3 and C at 2; being mutable, they can change at run time.
     */
    public static int retryCountA = 3;
    public static int retryCountB = 3;

    public static int retryCountC = 2;
    public static String useH5DetailFlag = "OneKeyReport_UseH5Detail_Android";
    public static boolean useOldFlow = true;

    public static int pollIntervalMs = 300;
    /**
     * cacheDuration is a string, not a number, so a caller must parse it; Long.parseLong("60000")
     * gives 60000.
     */
    public static String cacheDuration = "60000";

    /**
     * Final constants resume here; the CATEGORY, SOURCE, STATUS and ROLE groups reuse the same
     * small digit strings.
     */
    public static final String CATEGORY_ONE = "1";
    public static final String SOURCE_ZERO = "0";
    public static final String PASSENGER_PACKAGE = "com.sdu.didi.psnger";
    public static final String ONE_KEY_REPORT_BAMAI = "ONE_KEY_REPORT_BAMAI";
    public static final String CATEGORY_TWO = "2";
    public static final String CATEGORY_THREE = "3";
    public static final String CATEGORY_FIVE = "5";
    public static final String CATEGORY_SIX = "6";
    public static final String CATEGORY_SEVEN = "7";
    public static final String CATEGORY_EIGHT = "8";
    public static final String CATEGORY_NINE = "9";
    public static final String ROLE_TWO = "2";
    /**
     * DRIVER_APP_PACKAGE and GSUI_PACKAGE hold the same package name.
     */
    public static final String DRIVER_APP_PACKAGE = "com.sdu.didi.gsui";
    public static final String MINI_PASSENGER_PACKAGE = "com.didi.mini.passenger";
    public static final String SOURCE_ONE = "1";
    public static final String STATUS_FOUR = "4";
    public static final String CATEGORY_FOUR = "4";
    public static final String SUPERVISE_PACKAGE = "com.didichuxing.supervise";
    public static final String SOURCE_TWO = "2";

    public static final String ONEKEY_REPORT_SHUNFENGCHE_TOGGLE = "onekey_report_shunfengche_Android";

    public static final String SOFA_ONEKEY_REPORT_DRIVER = "sofa_onekey_report_driver";

    public static final String GSUI_PACKAGE = "com.sdu.didi.gsui";

    public static final String ONE_KEY_REPORT_PACKAGE = "com.didi.sdk.onekey_report";

    public static final String ONE_KEY_REPORT_NOTIFY_ACTION = "one_key_report_notify_action";

    public static final String ONE_KEY_REPORT_CLOSE_ACTION = "one_key_report_close_action";

    public static final String ROLE_ONE = "1";

    public static final String ONE_KEY_REPORT_CLICK_ACTION = "one_key_report_click_action";

    public static final String STATUS_TWO = "2";

    public static final String ONE_KEY_REPORT_ITEM_DATA = "one_key_report_item_data";

    /**
     * A count kept as the string "20", unlike DEFAULT_INTERVAL below, which is an int.
     */
    public static final String DEFAULT_COUNT = "20";

    public static final String STATUS_THREE = "3";

    public static final String STATUS_ZERO = "0";

    public static final String STATUS_ONE = "1";

    public static final String EVENT_DETAIL_DIALOG_CLOSE_ACTION = "event_detail_dialog_close_action";
    public static final int DEFAULT_INTERVAL = 1000;

    public static final String SOURCE_THREE = "3";

    public static final String ONE_KEY_REPORT_CLICK_DIALOG_DATA = "one_key_report_click_dialog_data";

    public static final String OPTIONAL_SUFFIX = "（选填）";

    public static final String REQUIRED_SUFFIX = "（必填）";

    public static final String ONE_KEY_REPORT_NOTIFY_RESULT = "one_key_report_notify_result";
}
