package resourcesconfig;

/**
 * Build constants for com.kf.sdk.resources.
 */
public final class BuildConfig {
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG_ENABLED = false;
  public static final String PREFIX_HH = "hh";
  public static final String PREFIX_KF = "kf";
  public static final String RESOURCE_PACKAGE = "com.kf.sdk.resources";
}
