package sollalix;

/**
 * Build constants for com.scwang.smart.refresh.footer.classics.
 */
public final class BuildConfig {
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG_ENABLED = false;
  public static final String EMPTY_VALUE = "";
  public static final String CLASSICS_PACKAGE = "com.scwang.smart.refresh.footer.classics";
  public static final String VERSION = "1.0";
  public static final int VERSION_CODE = 1;
}
