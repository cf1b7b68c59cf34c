/*
 * Static front for logging that forwards each message to one shared LogDelegate. It forwards only
 * while LogSwitch reports logging enabled and a delegate is present; otherwise every call silently
 * does nothing. The delegate is set either by assigning the public field or through init, which
 * picks TrackLogger. Messages sent before either step are dropped.
 */
package j40;

import com.didichuxing.tracklib.AppSource;
import com.didichuxing.tracklib.ITrackerContext;

import config.LogSwitch;

public class LogUtil2 {

    public static String joltTag = "jolt";

    public static String otherTag = "other";

    public static String heartBeatTag = "heartBeat";

    public static String networkTag = "network";

    public static String distractionTag = "distraction";

    public static String interfaceTag = "interface";

    public static String riskTag = "risk";

    public static String apolloTag = "Apollo";


    /**
     * Public and mutable: assigning it directly replaces whatever init installed, and setting it
     * to null silences all output.
     */
    public static LogDelegate delegate;

    public static void warn(String msg) {

        if (LogSwitch.isEnabled() && null != delegate) {
            delegate.warn(msg);
        }
    }

    public static void track(String tag, String method, String msg) {
        if (LogSwitch.isEnabled() && null != delegate) {
            delegate.track(tag, method, msg);
        }
    }

    public static void error(String msg) {
        if (LogSwitch.isEnabled() && null != delegate) {
            delegate.error(msg);
        }
    }

    public static void verbose(String msg) {
        if (LogSwitch.isEnabled() && null != delegate) {
            delegate.verbose(msg);
        }
    }

    public static void info(String msg) {
        if (LogSwitch.isEnabled() && null != delegate) {
            delegate.info(msg);
        }
    }

    public static void init(ITrackerContext context) {
        if (context == null) {
            return;
        }

        //代驾应用不设置日志代理
        if (delegate == null && context.getAppSource() != AppSource.DIDI_DESIGNATED_DRIVER) {
            delegate = new TrackLogger();
        }
    }

    public static void debug(String msg) {
        if (LogSwitch.isEnabled() && null != delegate) {
            delegate.debug(msg);
        }
    }
}
