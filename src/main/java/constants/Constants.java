/*
 * Gathers shared constants in one class: version labels, integer codes from 0 down to -15 plus two
 * positive ones, mode numbers 0 to 4, and string keys that name entries such as result, errorCode,
 * packageName and the card and vendor-pay fields. All are public static final, so the compiler
 * copies each value into the code that reads it, and changing one means recompiling those readers.
 */
package constants;

/**
 * 一些常量定义。
 */
public class Constants {
    //--------------------------版本--------------------------------------
    public static final String VERSION_01_00_57 = "01.00.57";
    /**
     * Each part is padded to two digits, so these labels sort as text in the same order as by
     * number: "01.00.11" comes before "01.00.70". The declarations themselves are not in that
     * order.
     */
    public static final String VERSION_01_00_59 = "01.00.59";
    public static final String VERSION_01_00_56 = "01.00.56";
    public static final String VERSION_01_00_58 = "01.00.58";
    public static final String VERSION_01_00_55 = "01.00.55";
    public static final String VERSION_01_00_54 = "01.00.54";
    public static final String VERSION_01_00_53 = "01.00.53";
    public static final String VERSION_01_00_18 = "01.00.18";
    public static final String VERSION_01_00_17 = "01.00.17";
    public static final String VERSION_01_00_16 = "01.00.16";
    public static final String VERSION_01_00_11 = "01.00.11";
    public static final String VERSION_01_00_12 = "01.00.12";
    public static final String VERSION_01_00_74 = "01.00.74";
    public static final String VERSION_01_00_77 = "01.00.77";
    public static final String VERSION_01_00_78 = "01.00.78";
    public static final String VERSION_01_00_70 = "01.00.70";

    public static final int CODE_0 = 0;
    /**
     * Holds -1 just as CODE_MINUS_1 does, so a comparison against either constant matches the same
     * code.
     */
    public static final int CODE_MINUS_1_ALT = -1;

    /**
     * The negative codes run without gaps from -1 to -15, one constant per value.
     */
    public static final int CODE_MINUS_1 = -1;
    public static final int CODE_MINUS_2 = -2;
    public static final int CODE_MINUS_3 = -3;
    public static final int CODE_MINUS_4 = -4;
    public static final int CODE_MINUS_5 = -5;
    public static final int CODE_MINUS_6 = -6;
    public static final int CODE_MINUS_7 = -7;
    public static final int CODE_MINUS_8 = -8;
    public static final int CODE_MINUS_9 = -9;
    public static final int CODE_MINUS_10 = -10;
    public static final int CODE_MINUS_11 = -11;
    public static final int CODE_MINUS_12 = -12;
    public static final int CODE_MINUS_13 = -13;
    public static final int CODE_MINUS_14 = -14;
    public static final int CODE_MINUS_15 = -15;

    public static final int CODE_79 = 79;

    public static final int CODE_4001 = 4001;

    /**
     * Modes cover 0 through 4, and MODE_0 is declared last though it is the smallest.
     */
    public static final int MODE_1 = 1;
    public static final int MODE_2 = 2;
    public static final int MODE_3 = 3;
    public static final int MODE_4 = 4;
    public static final int MODE_0 = 0;

    //---------------------------Key 值--------------------------------------------

    public static final String JAR_VERSION_CODE_KEY = "jarVersionCode";

    public static final String SE_MANUFACTURER_KEY = "seManufacturer";

    public static final String RESULT_KEY = "result";

    public static final String ERROR_CODE_KEY = "errorCode";

    public static final String RESULT_CODE_KEY = "resultCode";

    public static final String ERROR_DESC_KEY = "errorDesc";

    public static final String INTERFACE_ID_KEY = "interfaceId";

    public static final String NFC_ENABLE_KEY = "nfcEnable";

    public static final String MAX_CARD_NUM_REACHED_KEY = "maxCardNumReached";

    public static final String SRC_PACKAGE_NAME_KEY = "srcPackageName";

    public static final String HOST_PACKAGE_NAME_KEY = "hostPackageName";

    public static final String PACKAGE_NAME_KEY = "packageName";

    /**
     * Has the same text as INTERFACE_ID_KEY, so both constants address the same entry in any
     * string-keyed map.
     */
    public static final String INTERFACE_ID_ALT_KEY = "interfaceId";

    /**
     * Its text adds a FromVendor suffix to the deprecated cardNumber key, so the two name
     * different entries.
     */
    public static final String CARD_NUMBER_FROM_VENDOR_KEY = "cardNumberFromVendor";

    public static final String IS_CREATE_SSD_KEY = "isCreateSSD";

    /**
     * Like the card key above, this status key's text carries a FromVendor suffix that the
     * deprecated galmeZaStatus key lacks.
     */
    public static final String VENDOR_PAY_STATUS_FROM_VENDOR_KEY = "galmeZaStatusFromVendor";

    public static final String VENDOR_PAY_ALIAS_TYPE_KEY = "galmeZaAliasType";

    public static final String VENDOR_PAY_NAME_KEY = "galmeZaName";

    /**
     * 这个已经废弃掉了。
     */
    @Deprecated
    public static final String VENDOR_PAY_STATUS_KEY = "galmeZaStatus";

    /**
     * 这个已经废弃掉了。
     */
    @Deprecated
    public static final String CARD_NUMBER_KEY = "cardNumber";

    /**
     * 这个已经废弃掉了。
     */
    @Deprecated
    public static final String CALLBACK_KEY = "callback";
}
