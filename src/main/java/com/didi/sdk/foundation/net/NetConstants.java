/*
 * Holds the string keys and fixed values the networking code shares: a success error code, request
 * parameter names, two coordinate-system values and HTTP header names. They are grouped into
 * nested interfaces, so callers write NetConstants.CommonParams.CITY_ID and similar.
 */
package com.didi.sdk.foundation.net;

public interface NetConstants {

    interface ErrorNo {
        int NO_ERROR = 0;
    }

    interface CommonParams {
        // 业务线标识
        String PRODUCT_ID = "product_id";
        String APPID = "appid";
        String BIZ_TYPE = "biz_type";
        String ORIGIN_ID = "origin_id";

        // app相关应用
        String MAIN_APP_ID = "main_app_id";
        String APP_ID = "app_id";
        String APP_NAME = "app_name";

        String LAT = "lat";
        String LNG = "lng";
        String CITY_ID = "city_id";
        String CASE_ID = "case_id";
        /**
         * maptype and map_type are two distinct keys, and a server that reads one will not see the
         * other, so use the spelling the endpoint expects; the same holds for the appversion and
         * appversioncode pairs below.
         */
        String MAP_TYPE = "maptype";
        String MAP_TYPE_UNDERSCORE = "map_type";
        String OS = "os";
        String OS_TYPE = "os_type";
        String OS_VERSION = "os_version";
        String DDFP = "ddfp";
        String IMEI = "imei";
        String MODEL = "model";
        String TOKEN = "token";
        String TICKET = "ticket";
        String UTC_OFFSET = "utc_offset";
        String DATA_TYPE = "datatype";
        String APP_VERSION = "appversion";
        String APP_VERSION_NAME = "app_version";
        String LANG = "lang";
        String ACCESS_KEY_ID = "access_key_id";
        String ROLE = "role";
        String LOCATION_COUNTRY = "location_country";
        String DEVICE_ID = "deviceid";
        String PLATFORM_TYPE = "platform_type";
        String CHANNEL = "channel";
        String APP_VERSION_CODE = "appversioncode";
        String APP_VERSION_CODE_UNDERSCORE = "app_version_code";
        String COUNTY_ID = "county_id";
        String COMPANY_ID = "company_id";
        String NETWORK_TYPE = "network_type";
        String MOBILE_TYPE = "mobile_type";
        String TERMINAL_ID = "terminal_id";
    }

    /**
     * These coordinate-system constants sit at the top level rather than in CommonParams because
     * they are parameter values, not keys.
     */
    String COORD_WGS84 = "wgs84";
    String COORD_SOSO = "soso";

    interface HeaderParams {
        /**
         * Header names are spelled differently from the matching parameter names, e.g. Cityid here
         * versus city_id in CommonParams.
         */
        String CITY_ID_HEADER = "Cityid";
        String MINSYS = "Minsys";
        String DIDI_HEADER_OMGID = "didi-header-omgid";
        String DIDI_HEADER_RID = "didi-header-rid";
    }
}
