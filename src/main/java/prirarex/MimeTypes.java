/*
 * Holds MIME type strings as public constants: full types grouped loosely by top-level type, plus
 * prefix constants ending in a slash for the audio, image, text, video and application types.
 * Nothing is computed; callers compare or build strings against these values. Each is a static
 * final String with a constant initializer, so the compiler copies the value into every class that
 * uses it, and a changed value takes effect in a caller only after that caller is recompiled.
 */
package prirarex;

/**
 * Final, so it cannot be subclassed; it has only static fields, read through the class name, and
 * holds no instance state.
 */
public final class MimeTypes {
    /**
     * The constants down to MIME_XML are application subtypes; by MIME naming convention those
     * with x- are unregistered and those with vnd. are in the vendor tree, and an equality test
     * against one spelling never matches any other spelling of the same format.
     */
    public static final String MIME_MSPUBLISHER = "application/x-mspublisher";
    public static final String MIME_WAIS_SOURCE = "application/x-wais-source";
    public static final String MIME_MSSCHEDULE = "application/x-msschedule";
    public static final String MIME_MSTERMINAL = "application/x-msterminal";
    public static final String MIME_MSWRITE = "application/x-mswrite";
    public static final String MIME_NETCDF = "application/x-netcdf";
    public static final String MIME_PERFMON = "application/x-perfmon";
    public static final String MIME_PKCS12 = "application/x-pkcs12";
    /**
     * The PKCS #7 constants differ only in the subtype suffix (certificates, certreqresp, mime,
     * signature), so matching one does not match the others, whereas a startsWith test on
     * application/x-pkcs7- would match all four.
     */
    public static final String MIME_PKCS7_CERTIFICATES = "application/x-pkcs7-certificates";
    public static final String MIME_PKCS7_CERTREQRESP = "application/x-pkcs7-certreqresp";
    public static final String MIME_PKCS7_MIME = "application/x-pkcs7-mime";
    public static final String MIME_PKCS7_SIGNATURE = "application/x-pkcs7-signature";
    public static final String MIME_SH = "application/x-sh";
    public static final String MIME_SHAR = "application/x-shar";
    public static final String MIME_SHOCKWAVE_FLASH = "application/x-shockwave-flash";
    public static final String MIME_STUFFIT = "application/x-stuffit";
    public static final String MIME_SV4CPIO = "application/x-sv4cpio";
    public static final String MIME_SV4CRC = "application/x-sv4crc";
    public static final String MIME_TAR = "application/x-tar";
    public static final String MIME_TCL = "application/x-tcl";
    public static final String MIME_TEX = "application/x-tex";
    public static final String MIME_TEXINFO = "application/x-texinfo";
    /**
     * MIME_TROFF is a plain-string prefix of MIME_TROFF_MAN, _ME and _MS, so
     * startsWith(MIME_TROFF) is true for all four while equals is true only for the first.
     */
    public static final String MIME_TROFF = "application/x-troff";
    public static final String MIME_TROFF_MAN = "application/x-troff-man";
    public static final String MIME_TROFF_ME = "application/x-troff-me";
    public static final String MIME_TROFF_MS = "application/x-troff-ms";
    public static final String MIME_USTAR = "application/x-ustar";
    public static final String MIME_X509_CA_CERT = "application/x-x509-ca-cert";
    public static final String MIME_MS_PKIPKO = "application/vnd.ms-pkipko";
    public static final String MIME_ZIP = "application/zip";
    public static final String MIME_XML = "application/xml";
    /**
     * Prefix constants end in a slash so that startsWith matches only the whole top-level type:
     * "audio/mpeg".startsWith(MIME_AUDIO_PREFIX) is true, but a string that starts with the
     * letters audio followed by anything other than a slash is not.
     */
    public static final String MIME_AUDIO_PREFIX = "audio/";
    public static final String MIME_AUDIO_BASIC = "audio/basic";
    public static final String MIME_AUDIO_MID = "audio/mid";
    public static final String MIME_AUDIO_MPEG = "audio/mpeg";
    public static final String MIME_AUDIO_AIFF = "audio/x-aiff";
    public static final String MIME_AUDIO_MPEGURL = "audio/x-mpegurl";
    public static final String MIME_AUDIO_REALAUDIO = "audio/x-pn-realaudio";
    public static final String MIME_AUDIO_WAV = "audio/x-wav";
    public static final String MIME_IMAGE_PREFIX = "image/";
    public static final String MIME_IMAGE_BMP = "image/bmp";
    public static final String MIME_IMAGE_COD = "image/cod";
    public static final String MIME_IMAGE_GIF = "image/gif";
    public static final String MIME_IMAGE_IEF = "image/ief";
    /**
     * MIME type names are case-insensitive by standard, but String.equals is not; every constant
     * here is lower case, so "Image/JPEG".equals(MIME_IMAGE_JPEG) is false unless the input is
     * lower-cased first.
     */
    public static final String MIME_IMAGE_JPEG = "image/jpeg";
    public static final String MIME_IMAGE_PIPEG = "image/pipeg";
    /**
     * Carries the +xml suffix, so it equals neither MIME_XML nor MIME_TEXT_XML, and an XML test
     * built only on those two constants does not match SVG.
     */
    public static final String MIME_IMAGE_SVG = "image/svg+xml";
    public static final String MIME_IMAGE_TIFF = "image/tiff";
    public static final String MIME_IMAGE_CMU_RASTER = "image/x-cmu-raster";
    public static final String MIME_IMAGE_CMX = "image/x-cmx";
    public static final String MIME_IMAGE_ICON = "image/x-icon";
    public static final String MIME_IMAGE_PORTABLE_ANYMAP = "image/x-portable-anymap";
    public static final String MIME_IMAGE_PORTABLE_BITMAP = "image/x-portable-bitmap";
    public static final String MIME_IMAGE_PORTABLE_GRAYMAP = "image/x-portable-graymap";
    public static final String MIME_IMAGE_PORTABLE_PIXMAP = "image/x-portable-pixmap";
    public static final String MIME_IMAGE_RGB = "image/x-rgb";
    public static final String MIME_IMAGE_XBITMAP = "image/x-xbitmap";
    public static final String MIME_IMAGE_XPIXMAP = "image/x-xpixmap";
    public static final String MIME_IMAGE_XWINDOWDUMP = "image/x-xwindowdump";
    public static final String MIME_TEXT_PREFIX = "text/";
    public static final String MIME_TEXT_CSS = "text/css";
    public static final String MIME_TEXT_CSV = "text/csv";
    public static final String MIME_TEXT_H323 = "text/h323";
    /**
     * A Content-Type value such as "text/html; charset=utf-8" does not equal this constant; the
     * parameters after the semicolon must be cut off before comparing.
     */
    public static final String MIME_TEXT_HTML = "text/html";
    public static final String MIME_TEXT_IULS = "text/iuls";
    public static final String MIME_TEXT_PLAIN = "text/plain";
    public static final String MIME_TEXT_RICHTEXT = "text/richtext";
    public static final String MIME_TEXT_SCRIPTLET = "text/scriptlet";
    public static final String MIME_TEXT_TAB_SEPARATED_VALUES = "text/tab-separated-values";
    public static final String MIME_TEXT_WEBVIEWHTML = "text/webviewhtml";
    public static final String MIME_TEXT_COMPONENT = "text/x-component";
    public static final String MIME_TEXT_SETEXT = "text/x-setext";
    public static final String MIME_TEXT_VCARD = "text/x-vcard";
    /**
     * Both this text/xml and MIME_XML's application/xml name XML documents, so accepting XML means
     * checking both.
     */
    public static final String MIME_TEXT_XML = "text/xml";
    public static final String MIME_VIDEO_PREFIX = "video/";
    public static final String MIME_VIDEO_MPEG = "video/mpeg";
    public static final String MIME_VIDEO_QUICKTIME = "video/quicktime";
    public static final String MIME_VIDEO_LA_ASF = "video/x-la-asf";
    public static final String MIME_VIDEO_MS_ASF = "video/x-ms-asf";
    public static final String MIME_VIDEO_AVI = "video/avi";
    public static final String MIME_VIDEO_SGI_MOVIE = "video/x-sgi-movie";

    /**
     * Every constant from here to the end, like those at the top of the class, starts with
     * application/, so startsWith(MIME_APPLICATION_PREFIX) is true for each of them.
     */
    public static final String MIME_MSMONEY = "application/x-msmoney";

    public static final String MIME_IPHONE = "application/x-iphone";

    public static final String MIME_MS_OUTLOOK = "application/vnd.ms-outlook";

    public static final String MIME_INTERNET_PROPERTY_STREAM = "application/internet-property-stream";

    public static final String MIME_MSMETAFILE = "application/x-msmetafile";

    /**
     * MIME_COMPRESS, MIME_COMPRESSED and MIME_GZIP are distinct strings, so an equality check for
     * compressed archives must list each one it accepts.
     */
    public static final String MIME_COMPRESS = "application/x-compress";

    public static final String MIME_MS_PKISTL = "application/vnd.ms-pkistl";

    public static final String MIME_MS_PKISECCAT = "application/vnd.ms-pkiseccat";

    public static final String MIME_GTAR = "application/x-gtar";

    public static final String MIME_CSH = "application/x-csh";

    /**
     * By the MIME standard this is the generic type for arbitrary binary data and the usual
     * fallback when no more specific type is known.
     */
    public static final String MIME_OCTET_STREAM = "application/octet-stream";

    public static final String MIME_COMPRESSED = "application/x-compressed";

    public static final String MIME_MS_EXCEL = "application/vnd.ms-excel";

    public static final String MIME_PKCS10 = "application/pkcs10";

    public static final String MIME_HDF = "application/x-hdf";

    public static final String MIME_PDF = "application/pdf";

    public static final String MIME_MSCARDFILE = "application/x-mscardfile";

    public static final String MIME_FUTURESPLASH = "application/futuresplash";

    public static final String MIME_SET_PAYMENT_INITIATION = "application/set-payment-initiation";

    public static final String MIME_OLESCRIPT = "application/olescript";

    public static final String MIME_ENVOY = "application/envoy";

    public static final String MIME_GZIP = "application/x-gzip";

    public static final String MIME_SET_REGISTRATION_INITIATION = "application/set-registration-initiation";

    public static final String MIME_MAC_BINHEX40 = "application/mac-binhex40";

    public static final String MIME_MSACCESS = "application/x-msaccess";

    public static final String MIME_FRACTALS = "application/fractals";

    public static final String MIME_HTA = "application/hta";

    public static final String MIME_MSMEDIAVIEW = "application/x-msmediaview";

    public static final String MIME_MSCLIP = "application/x-msclip";

    public static final String MIME_BCPIO = "application/x-bcpio";

    public static final String MIME_LATEX = "application/x-latex";

    public static final String MIME_WINHLP = "application/winhlp";

    public static final String MIME_MSWORD = "application/msword";

    public static final String MIME_CDF = "application/x-cdf";

    public static final String MIME_ODA = "application/oda";

    public static final String MIME_POSTSCRIPT = "application/postscript";

    /**
     * A prefix like MIME_AUDIO_PREFIX, not a full type, even though it sits among the application
     * constants; equals against it is false for every other constant here.
     */
    public static final String MIME_APPLICATION_PREFIX = "application/";

    public static final String MIME_PKIX_CRL = "application/pkix-crl";

    public static final String MIME_PICS_RULES = "application/pics-rules";

    public static final String MIME_MS_PKICERTSTORE = "application/vnd.ms-pkicertstore";

    public static final String MIME_DVI = "application/x-dvi";

    public static final String MIME_MS_POWERPOINT = "application/vnd.ms-powerpoint";

    public static final String MIME_MSDOWNLOAD = "application/x-msdownload";

    public static final String MIME_INTERNET_SIGNUP = "application/x-internet-signup";

    public static final String MIME_MS_PROJECT = "application/vnd.ms-project";

    public static final String MIME_MS_WORKS = "application/vnd.ms-works";

    public static final String MIME_DIRECTOR = "application/x-director";

    public static final String MIME_JAVASCRIPT = "application/x-javascript";

    public static final String MIME_RTF = "application/rtf";

    public static final String MIME_CPIO = "application/x-cpio";


}
