/*
 * Top-level compile-time constants shared across the fusion package: a user-agent string, error
 * codes, key names for privacy audit events, offline broadcasts and request-source headers, cache
 * layout numbers, component lookup keys and a JavaScript metrics template. Each const val is
 * inlined where Kotlin code uses it, so changing one means recompiling the code that reads it.
 */
package fusion

const val FUSION_UA = "FusionKit/2.0.0"

const val TRACE_ID_LENGTH = 11

/**
 * The error codes are strings, so they are compared by string equality rather than as numbers.
 */
const val ERROR_CODE_NO_MODULE = "403"

const val ERROR_CODE_NO_INTERFACE = "400"

const val ERROR_CODE_INVALID_ARGUMENTS = "401"

const val ERROR_CODE_CALLBACK = "402"

// 预加载引擎
//预加载报错，打印 Tag
const val PRELOAD_TAG = "[PreLoadBackground]"

// web 隐私审计相关
const val FUSION_URL_SENSITIVE_PARAM = "fusion_url_sensitive_param"
const val FUSION_URL_SENSITIVE_KEY = "param_key"
const val FUSION_URL_SENSITIVE_VALUE = "param_value"
const val OMEGA_EVENT_SENSITIVE_PARAM_MONITOR = "tech_sensitive_param_monitor"
const val ATTRS_SENSITIVE_PARAM_MONITOR_PATH = "path"
const val ATTRS_SENSITIVE_PARAM_MONITOR_PARAM = "param"
const val ATTRS_SENSITIVE_PARAM_MONITOR_FROM = "from"
const val ATTRS_SENSITIVE_PARAM_MONITOR_FROM_VALUE = 1

// 离线事件广播接收
const val FUSION_OFFLINE_EVENT_BROADCAST_RECEIVER = "fusion_offline_event" // offline广播EventName
const val FUSION_OFFLINE_EVENT_TYPE = "fusion_offline_event_type"          // 事件类型
const val FUSION_OFFLINE_DOWNLOAD_EVENT_MSG = 10023                       // 下载完成事件

/**
 * These event types are string values, unlike the integer message code above.
 */
const val FUSION_OFFLINE_DEF_EVENT = "0"
const val FUSION_OFFLINE_DOWNLOAD_EVENT = "1"   // 下载完成事件

// header 来源
const val FUSION_HEADER_KEY = "fusion_source" //标记请求来源
const val FUSION_HEADER_SOURCE_NET = "net"     //网络
const val FUSION_HEADER_SOURCE_OFFLINE = "offline" //离线包
const val FUSION_HEADER_SOURCE_CACHE = "cache"     //内存缓存

const val FUSION_HEADER_ACCESS_ORIGIN = "Access-Control-Allow-Origin" //离线请求的跨域问题

// debugview 相关notify
const val DEBUG_MONITOR_ENABLE = "webview_debug_monitor_enable"

/**
 * 核心关键参数定义
 */

/**
 * 内核缓存版本号
 */
const val VERSION = 202206

// Actually, there are two entries: [METADATA] and [BODY]
const val ENTRY_METADATA = 0

/**
 * Entry indexes start at zero and stay below ENTRY_COUNT, which equals the two entries named in
 * the comment above.
 */
const val ENTRY_BODY = 1

const val ENTRY_COUNT = 2
//fusion 缓存文件路徑长度 上限
const val MAX_DIR_LEN_M = 150

const val HYBRID_DIR = "fusioncache"

const val MAX_SIZE_MULTIPLIER = 0.1f

const val LOW_MEMORY_MAX_SIZE_MULTIPLIER = 0f


/**
 * The source kinds use distinct integers from 1 to 5, and zero is not one of them.
 */
const val OFFLINE = 1
const val DISK = 2
const val HTTP = 3
const val SYSTEM = 4
const val ACTIVE = 5 //主动从hybrid内存获取

const val WHITE_CHECKER = "whiteChecker"
const val WEB_ASSEMBLER = "webAssembler"
const val WEB_DELEGATE = "webDelegate"

const val FUSION_WEB_PERFORMANCE_EVENT = "tech_fusion_web_performace"

/**
 * A format template with eight %s slots, filled in order. The first slot lands unquoted as the
 * load time, so it must be a JavaScript number; the other seven land inside single quotes.
 * Formatting it with fewer than eight arguments makes Java's formatter throw.
 */
const val UPLOAD_JS =
    "javascript:(function () { \n" +
            "                             window.FKMetrics={}; \n" +
            "                              window.FKMetrics.webviewLoadTime = %s;\n" +
            "                               window.FKMetrics.behavior_id='%s'; \n" +
            "                               window.FKMetrics.launch_state='%s'; \n" +
            "                               window.FKMetrics.net_state='%s'; \n" +
            "                               window.FKMetrics.brand='%s'; \n" +
            "                               window.FKMetrics.async_load='%s'; \n" +
            "                               window.FKMetrics.login_state='%s'; \n" +
            "                               window.FKMetrics.prior_start_web='%s'; \n" +
            "                              })();"
