/*
 * Holds the report host in a volatile static, so a value set on one thread is seen on others.
 */
package env;

/**
 * The log-report SDK's environment: the host that reports go to.
 */
public final class EnvConfig {

    public static volatile String reportHost = "";

    private EnvConfig() {
    }

    public static String getReportHost() {
        return reportHost;
    }
}
