/*
 * The public volatile field may be written directly, and any thread that reads isEnabled sees the
 * change.
 */
package config;

/**
 * The global switch of the track SDK's log; on unless turned off.
 */
public final class LogSwitch {

    public static volatile boolean enabled = true;

    private LogSwitch() {
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
