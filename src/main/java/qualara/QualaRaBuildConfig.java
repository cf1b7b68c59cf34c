/*
 * Fixed build constants: release build type with debug off.
 */
package qualara;

public final class QualaRaBuildConfig {
  public static final boolean debug = false;

  public static final String applicationId = "com.didi.map.qualara";

  public static final String buildType = "release";
}
