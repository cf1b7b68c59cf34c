/*
 * LogDelegate that writes every level to one shared logger obtained under the name "track",
 * mapping each method onto the logger's matching level.
 */
package j40;

import com.didi.sdk.logging.LoggerFactory;

import logger.Logger2;

public class TrackLogger implements LogDelegate {

    public static Logger2 logger = LoggerFactory.getLogger("track", "track");

    @Override
    public void debug(String msg) {
        logger.debug(msg);
    }

    @Override
    public void error(String msg) {
        logger.error(msg);
    }

    @Override
    public void info(String msg) {
        logger.info(msg);
    }

    @Override
    public void warn(String msg) {
        logger.warn(msg);
    }

    @Override
    public void verbose(String msg) {
        logger.verbose(msg);
    }

    @Override
    public void track(String tag, String method, String msg) {
        // Joins the three parts with "&&" at info level: tag "risk", method "init" and msg "ok"
        // log "risk&&init&&ok".
        logger.info(tag + "&&" + method + "&&" + msg);
    }
}
