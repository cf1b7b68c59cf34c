/*
 * Shared integer result codes that other code refers to by name; the class holds only constants
 * and no logic. Values are not unique, so a switch cannot list both CODE_SUCCESS and CODE_OK as
 * separate case labels, because duplicate labels do not compile.
 */
package j30;

public class StatusCodes {
    /**
     * This code and CODE_NOT_INITIALIZED are the only negative values, which keeps them apart from
     * every positive code below.
     */
    public static final int CODE_FAILURE = -1;
    public static final int CODE_ACCEPTED = 202;
    public static final int CODE_RETRY = 19;
    public static final int CODE_TIMEOUT = 12;
    public static final int CODE_UNKNOWN = 10;
    public static final int CODE_SERVER_ERROR = 20;
    public static final int CODE_SEE_OTHER = 303;
    public static final int CODE_DEVICE_BLOCKED = 26;
    public static final int CODE_NOT_INITIALIZED = -2;
    public static final int CODE_SUCCESS = 1;
    public static final int CODE_INVALID_ARGUMENT = 7;
    public static final int CODE_X1_RESULT = 104;
    public static final int CODE_NO_PERMISSION = 8;
    public static final int CODE_INVALID_DATA = 6;
    public static final int CODE_OCR_RESULT = 102;
    public static final int CODE_LEGACY = 88;
    public static final int CODE_MOVED_PERMANENTLY = 301;
    public static final int CODE_VIN_RESULT = 103;
    public static final int CODE_CREATED = 201;
    /**
     * CODE_RECOGNIZING and the three *_RESULT codes fill 101 to 104, separate from the small codes
     * up to 28 and from the 2xx and 3xx values.
     */
    public static final int CODE_RECOGNIZING = 101;
    public static final int CODE_PENDING = 16;
    public static final int CODE_WAITING = 17;
    public static final int CODE_FOUND = 302;
    /**
     * Equal to CODE_SUCCESS, so comparing a code against either name gives the same answer.
     */
    public static final int CODE_OK = 1;
    public static final int CODE_EXPIRED = 18;
    public static final int CODE_FORBIDDEN = 5;
    public static final int CODE_LOW_CONFIDENCE = 3;
    public static final int CODE_PARTIAL = 2;
    public static final int CODE_CANCEL_REQUEST = 11;
    public static final int CODE_DUPLICATE = 13;
    public static final int CODE_LOCKED = 14;
    public static final int CODE_IN_PROGRESS = 15;
    public static final int CODE_NOT_FOUND = 4;
    public static final int CODE_DEGRADED = 28;
}
