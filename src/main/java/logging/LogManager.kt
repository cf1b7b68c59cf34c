/*
 * One shared instance sends errors to the logger that LoggerManager gives for the tag.
 */
package logging

/** Tagged logging through the loggers LoggerManager hands out. */
class LogManager private constructor() {

    fun error(tag: String, msg: String, tr: Throwable?) {
        LoggerManager.getLogger(tag).error(msg, tr)
    }

    companion object {
        @JvmStatic
        val instance = LogManager()
    }
}
