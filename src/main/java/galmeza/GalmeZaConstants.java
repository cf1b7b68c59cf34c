/*
 * Holds shared constants and has no behavior: string keys (KEY_), plain int codes named after
 * their values (CODE_), and dotted version strings with two-digit, zero-padded parts (VERSION_).
 * The constant names do not match the key strings; for example, KEY_VENDOR_PAY_NAME holds
 * "galmeZaName". All values are static final, so they are fixed at compile time.
 */
package galmeza;

public class GalmeZaConstants {

    public static final String KEY_VENDOR_PAY_NAME = "galmeZaName";

    public static final String KEY_VENDOR_PAY_STATUS = "galmeZaStatus";

    public static final String KEY_VENDOR_PAY_STATUS_BANK_APP = "galmeZaStatusForBankApp";

    public static final String KEY_VENDOR_PAY_ALIAS_TYPE = "galmeZaAliasType";

    public static final String KEY_CALLBACK = "callback";

    public static final String KEY_HOST_PACKAGE_NAME = "hostPackageName";

    public static final String KEY_JAR_VERSION_CODE = "jarVersionCode";

    public static final String KEY_INTERFACE_ID_B = "interfaceId";

    public static final String KEY_ERROR_CODE = "errorCode";

    public static final String KEY_ERROR_DESC = "errorDesc";

    /**
     * Holds the same string as KEY_INTERFACE_ID_B, so both names address one key.
     */
    public static final String KEY_INTERFACE_ID = "interfaceId";

    public static final String KEY_RESULT = "result";

    public static final String KEY_SRC_PACKAGE_NAME = "srcPackageName";

    public static final String KEY_PACKAGE_NAME = "packageName";

    public static final String KEY_CARD_NUMBER_FROM_VENDOR = "cardNumberFromVendor";

    public static final String KEY_CARD_NUMBER = "cardNumber";

    public static final int CODE_NEG_ONE = -1;

    public static final int CODE_NEG_TWO = -2;

    public static final int CODE_NEG_THREE = -3;

    public static final int CODE_THREE = 3;

    public static final int CODE_NEG_FOUR = -4;

    public static final int CODE_FOUR = 4;

    public static final int CODE_NEG_FIVE = -5;

    public static final int CODE_NEG_SIX = -6;

    public static final int CODE_NEG_SEVEN = -7;

    public static final int CODE_NEG_EIGHT = -8;

    public static final int CODE_ZERO = 0;

    public static final int CODE_ONE = 1;

    public static final int CODE_TWO = 2;

    public static final int CODE_4001 = 4001;

    public static final int CODE_THIRTY_SIX = 36;

    public static final String VERSION_01_00_02 = "01.00.02";

    public static final String VERSION_01_00_19 = "01.00.19";

    public static final String VERSION_01_00_31 = "01.00.31";

    public static final String VERSION_01_00_35 = "01.00.35";

    /**
     * CODE_ZERO_B and CODE_NEG_ONE_B equal CODE_ZERO and CODE_NEG_ONE, so a comparison against
     * either name matches the same int.
     */
    public static final int CODE_ZERO_B = 0;

    public static final int CODE_NEG_ONE_B = -1;

}
