/*
 * Three-level text log sink; DefaultFusionLocationProvider.setLogger installs one into
 * LogUtil.logger.
 */
package d1;

public interface FlpLogger {

    void log(String content);

    void warn(String content);

    void info(String content);

}
