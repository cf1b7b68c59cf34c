/*
 * Collects string keys, type tags, file-name prefixes and numeric sizes shared across the package,
 * all as public static final fields, so no instance is needed. The values are compile-time
 * constants, so javac copies them into every class that reads them. A changed value here only
 * reaches those classes once they are recompiled too. Several fields hold the same value, so equal
 * strings can come from different names.
 */
package d20;

public class Constants {
    /**
     * Each KEY_ field is only a literal; nothing in this class checks that the values are
     * distinct, and several are not.
     */
    public static final String KEY_DP = "dp";
    public static final String KEY_B = "b";
    public static final String KEY_BP = "bp";
    public static final String KEY_SS = "ss";
    public static final String KEY_LOC = "loc";
    public static final String KEY_SCREENSHOTS = "screenshots";
    public static final String KEY_LOGCAT = "logcat";
    public static final String KEY_RID = "rid";
    public static final String KEY_SEQ = "seq";
    /**
     * KEY_OID and KEY_MSG_OID further down both hold "oid", just as KEY_SEQ and KEY_MSG_SEQ both
     * hold "seq", so either field of a pair yields the same string.
     */
    public static final String KEY_OID = "oid";
    public static final String KEY_UID = "uid";
    public static final String KEY_UTK = "utk";
    public static final String KEY_CITY_ID = "cityid";
    public static final String KEY_MSV = "msv";
    public static final String KEY_SV = "sv";
    public static final String KEY_DM = "dm";
    public static final String KEY_UDID = "udid";
    public static final String KEY_ADID = "adid";
    public static final String KEY_AKEY = "akey";
    public static final String KEY_USID = "usid";
    public static final String KEY_UCID = "ucid";
    public static final String KEY_CPU_ABI = "cpuabi";
    public static final String KEY_CH = "ch";
    public static final String KEY_MID = "mid";
    public static final String KEY_TC = "tc";
    public static final String KEY_GLB = "glb";
    public static final String KEY_CCC = "ccc";
    public static final String KEY_ISI = "isi";
    public static final String KEY_UO = "uo";
    public static final String KEY_COI = "coi";
    public static final String KEY_LE = "le";
    public static final String KEY_DCC = "dcc";
    public static final String KEY_FILE_TYPE = "file_type";
    public static final String KEY_GPSI = "gpsi";
    /**
     * These four keys are stored in camelCase, unlike the lowercase keys around them, and are kept
     * exactly as written.
     */
    public static final String KEY_MAS_FLUTTER_SDK_VERSION = "masFlutterSDKVersion";
    public static final String KEY_PLATFORM_VERSION = "platformVersion";
    public static final String KEY_IS_EMBED = "isEmbed";
    public static final String KEY_IS_RELEASE = "isRelease";
    public static final String KEY_TYPE = "type";
    /**
     * OMG_SNIPER and FLUTTER_PAGE_EVENT are mixed-case or underscored names rather than short
     * keys, stored verbatim.
     */
    public static final String OMG_SNIPER = "OMGSniper";
    public static final String FLUTTER_PAGE_EVENT = "tech_pub_flutter_page_en";
    public static final String KEY_MSG_ID = "msgid";
    public static final String KEY_MSG_OID = "oid";
    public static final String KEY_MSG_SEQ = "seq";
    /**
     * The name suits APIs that take a charset as a String, such as String.getBytes(String); UTF-8
     * is a charset every Java platform must support.
     */
    public static final String CHARSET_UTF8 = "UTF-8";
    /**
     * The four _SEQ keys differ only in the letters before "_seq".
     */
    public static final String KEY_C_SEQ = "c_seq";
    public static final String KEY_A_SEQ = "a_seq";
    public static final String KEY_L_SEQ = "l_seq";
    public static final String KEY_CE_SEQ = "ce_seq";
    /**
     * Each UPPER_LIMIT_ value is its own field name in lowercase, so the field and the string can
     * be read off each other, for example UPPER_LIMIT_LAG and "upper_limit_lag".
     */
    public static final String UPPER_LIMIT_CRASH = "upper_limit_crash";
    public static final String UPPER_LIMIT_ANR = "upper_limit_anr";
    public static final String UPPER_LIMIT_NATIVE_CRASH = "upper_limit_native_crash";
    public static final String UPPER_LIMIT_LAG = "upper_limit_lag";
    public static final String UPPER_LIMIT_CPU_OVERLOAD = "upper_limit_cpu_overload";
    public static final String UPPER_LIMIT_MEM_OVERLOAD = "upper_limit_mem_overload";
    public static final String UPPER_LIMIT_SOCKET_KEY = "upper_limit_socket_key";
    public static final String UPPER_LIMIT_TRAFFIC_KEY = "upper_limit_traffic_key";
    public static final String UPPER_LIMIT_CDN_DETECT_OVERLOAD = "upper_limit_cdn_detect_overload";
    public static final String UPPER_LIMIT_CDN_DETECT_ODAY = "upper_limit_cdn_detect_oday";
    public static final String UPPER_LIMIT_THREAD_COUNT_EVENT_KEY = "upper_limit_thread_count_event_key";
    public static final String UPPER_LIMIT_DISK_DETECT_COUNT_EVENT_KEY = "upper_limit_disk_detect_count_event_key";
    public static final String KEY_PATCH_VERSION = "patch_version";
    /**
     * Starts with a hyphen and is upper case, so appending it to "v2" gives "v2-IMPROVE".
     */
    public static final String SUFFIX_IMPROVE = "-IMPROVE";
    public static final String KEY_URL = "url";
    public static final String KEY_UP = "up";
    public static final String KEY_DOWN = "down";
    public static final String KEY_TIME = "time";
    public static final String KEY_STATE_CODE = "stateCode";
    public static final String KEY_METHOD = "method";
    public static final String KEY_ERROR_CODE = "errorCode";
    public static final String KEY_HTTPDNS = "httpdns";
    public static final String KEY_TRACE_ID = "traceid";
    public static final String KEY_REUSE_CON = "reuseCon";
    public static final String KEY_CON_STATE = "conState";
    public static final String KEY_PROTOCOL_NAME = "protocolName";
    public static final String KEY_SCHEME = "scheme";
    public static final String KEY_IP = "ip";
    public static final String KEY_WAN_TYPE = "wanType";
    public static final String KEY_CARRIER = "carrier";
    public static final String KEY_ERR_TRACE = "errTrace";
    public static final String KEY_LOCAL_ERROR = "localError";
    public static final String KEY_STATE = "state";
    public static final String KEY_NT_APP_STATE = "nt_appState";
    public static final String KEY_CLASS = "class";
    public static final String KEY_INFO = "info";
    public static final String APP_STATE_BACKGROUND = "background";
    public static final String APP_STATE_FOREGROUND = "forground";
    public static final String UNKNOWN = "UNKNOWN";
    public static final String KEY_TAGS = "tags";




    /**
     * A bare file name with no directory part.
     */
    public static final String REMOTE_CONF_FILE = "remote.conf";

    public static final String KEY_OC = "oc";
    public static final String KEY_AVN = "avn";
    public static final String KEY_MI = "mi";
    public static final String KEY_ISSUE = "issue";
    public static final String KEY_AST = "ast";
    public static final String KEY_CVN = "cvn";
    /**
     * 1048576 is 1024 * 1024 bytes.
     */
    public static final int ONE_MB = 1048576;
    /**
     * Each PREFIX_ value is "mas_" plus a stem plus "_". The stems de, c, a, nc, l and ce match
     * TYPE_DE, TYPE_C, TYPE_A, TYPE_NC, TYPE_L and TYPE_CE, while PREFIX_OOM has no matching TYPE_
     * field here.
     */
    public static final String PREFIX_DE = "mas_de_";
    public static final String KEY_AN = "an";
    public static final String KEY_SST = "sst";
    public static final String KEY_ASI = "asi";
    public static final String TYPE_CE = "ce";
    public static final String KEY_PPH = "pph";
    public static final String OMEGA = "omega";
    public static final String PREFIX_C = "mas_c_";
    public static final String TYPE_DE = "de";
    public static final String PREFIX_A = "mas_a_";
    public static final String KEY_OT = "ot";
    public static final String KEY_AV = "av";
    public static final String TYPE_NC = "nc";
    public static final String PREFIX_NC = "mas_nc_";
    public static final String KEY_NT = "nt";
    public static final String TYPE_L = "l";
    public static final String KEY_PH = "ph";
    public static final String KEY_OAN = "oan";
    public static final String KEY_M = "m";
    public static final String KEY_SMI = "smi";

    public static final String KEY_NI = "ni";
    public static final String KEY_PT = "pt";
    public static final String KEY_CP = "cp";
    public static final String KEY_NAV = "nav";
    public static final String DYC_PLUGIN = "dycplugin";

    public static final String KEY_CSS = "css";
    public static final String TYPE_C = "c";
    public static final String KEY_OV = "ov";
    public static final String KEY_FH = "fh";


    /**
     * THIRTY_SECONDS_MS and HALF_MINUTE_MS are both 30000 ms, that is 30 * 1000.
     */
    public static final int THIRTY_SECONDS_MS = 30000;
    public static final int HALF_MINUTE_MS = 30000;
    /**
     * BUFFER_SIZE and IO_BUFFER_SIZE are both 8192 bytes (8 * 1024), the same size ZipUtils writes
     * as a literal for its copy buffers.
     */
    public static final int BUFFER_SIZE = 8192;
    public static final int IO_BUFFER_SIZE = 8192;


    public static final String KEY_OVN = "ovn";
    public static final String PREFIX_L = "mas_l_";
    public static final String KEY_IF = "if";
    public static final String MAS_SDK = "massdk";
    public static final String KEY_TIME_ZONE = "timeZone";
    public static final String PREFIX_CE = "mas_ce_";
    public static final String PREFIX_OOM = "mas_oom_";
    public static final String KEY_AL = "al";
    public static final String TYPE_A = "a";

}
