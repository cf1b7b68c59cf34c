/*
 * Holds string constants and no logic or state: a charset name, a suffix string, and a set of key
 * strings, many of them short abbreviations. Callers get fixed, case-sensitive key text from here
 * instead of repeating literals.
 */
package jy;

public class FeedbackConstants {

    /**
     * A charset name in the form taken by standard Java calls that accept a charset by name, such
     * as String.getBytes(String).
     */
    public static final String CHARSET_UTF8 = "UTF-8";
    /**
     * Begins with a dot, so it can be appended to another name without adding a separator.
     */
    public static final String FILE_PROVIDER_SUFFIX = ".mas.feedback.fileProvider";

    public static final String GENERIC_KEY_B = "b";

    /**
     * Keys mix camelCase, lower case and underscore forms, and each must be used exactly as
     * written because string keys compare case-sensitively.
     */
    public static final String CITY_ID = "cityId";
    public static final String CARRIER = "carrier";
    public static final String CCC = "ccc";
    public static final String IMSI = "imsi";
    /**
     * Holds the same value as OBJECT_ID_KEY, so either constant yields the key "oid".
     */
    public static final String OBJECT_ID = "oid";
    public static final String APP_NAME = "an";
    public static final String BUSINESS_ID = "businessId";
    public static final String LANGUAGE = "lang";
    public static final String NAV = "nav";
    public static final String OS_VERSION = "ov";
    public static final String SMI = "smi";
    public static final String SEQ = "seq";
    public static final String RID = "rid";
    public static final String PCC = "pcc";
    public static final String PLATFORM_TYPE = "pt";
    public static final String OS_VERSION_NAME = "ovn";
    public static final String NETWORK_TYPE = "nt";
    public static final String MI = "mi";
    public static final String OMEGA_SDK = "omegasdk";
    public static final String FEEDBACK_SEQ = "f_seq";
    public static final String SI = "si";
    public static final String SESSION = "ss";
    public static final String USER_ID = "uid";
    public static final String APP_VERSION = "av";
    public static final String OS_TYPE = "ot";
    public static final String APP_VERSION_NAME = "avn";
    public static final String IS_DEBUG = "isDebug";
    public static final String HUI_USER_ID = "huiduid";
    public static final String MESSAGE_ID = "msgid";
    public static final String OBJECT_ID_KEY = "oid";
    public static final String LOGCAT = "logcat";
    public static final String MESSAGE = "m";
    public static final String CUSTOM_INFO = "custom_info";
    public static final String SCREENSHOTS = "screenshots";
}
