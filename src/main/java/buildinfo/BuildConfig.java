package buildinfo;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.hawaii.dottee.api";
  public static final String BUILD_TYPE = "release";
}
