/*
 * Names scene identifiers as string constants, so callers share one spelling instead of repeating
 * literals.
 */
package s8;

/**
 * String comparison is exact and case-sensitive. Each value is its field name with an upper-case
 * first letter, except hhSfcTravelDetail, whose value starts with "HH".
 */
public final class SceneNames {
    public static final String carPoolTripScene = "CarPoolTripScene";
    public static final String carPoolWaitScene = "CarPoolWaitScene";
    public static final String hhSfcTravelDetail = "HHSfcTravelDetail";
    public static final String pickUpScene = "PickUpScene";
    public static final String playOrderScene = "PlayOrderScene";
    public static final String prospectTripScene = "ProspectTripScene";
    public static final String prospectWaitScene = "ProspectWaitScene";
    public static final String selfNavScene = "SelfNavScene";
    public static final String sendOffExScene = "SendOffExScene";
    public static final String sendOffScene = "SendOffScene";
    public static final String waitScene = "WaitScene";
}
