/*
 * Compile-time build flags for a release build, with logging on and debug and beta off.
 */
package pp;

public final class ReportBuildConfig {
  public static final boolean isDebugBuild  = false;
  public static final boolean isBeta  = false;
  public static final boolean enableLogging  = true;
  public static final String buildPackage = "com.didi.sdk.keyreport";
  public static final String buildType = "release";
}
