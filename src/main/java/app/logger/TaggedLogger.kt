/*
 * Adapts the Logger interface onto LogBackend, sending every message under one tag made of a fixed
 * prefix plus the caller's tag. The exception overloads append the exception's string form, and
 * the warn overloads fill "{}" placeholders before delegating.
 */
package app.logger

import java.util.Date
import zd0.LogBackend

class TaggedLogger constructor(tag: String) : Logger {

    private var logTag = "视频缓存-$tag"


    override fun debug(msg: String) {
        LogBackend.debug(this.logTag, msg)
    }

    override fun error(msg: String) {
        LogBackend.error(this.logTag, msg)
    }

    override fun info(msg: String) {
        LogBackend.info(this.logTag, msg)
    }

    override fun error(msg: String, e: Exception) {
        LogBackend.error(this.logTag, "$msg Exception:$e")

    }

    override fun warn(msg: String, date: Date, path: String) {
        // The first "{}" gets the date, then every remaining "{}" gets the path; for example, "at
        // {} in {}" becomes "at <date> in <path>".
        LogBackend.warn(this.logTag, msg.replaceFirst("{}", date.toString()).replace("{}", path))

    }

    override fun warnFormatted(msg: String, add: String) {
        var temMsg = msg
        // Replaces every "{}" with the same text, not just the first, then logs through the plain
        // warn overload.
        temMsg = temMsg.replace("{}", add)
        warn(temMsg)
    }

    override fun warn(msg: String) {
        LogBackend.warn(this.logTag, msg)
    }

    override fun warn(msg: String, e: Exception) {
        LogBackend.warn(this.logTag, "$msg Exception:$e")
    }

    override fun error(msg: String, e: Throwable) {
        LogBackend.error(this.logTag, "$msg Throwable:$e")
    }



    companion object FACTORY {
        @JvmStatic
        fun create(tag:String): TaggedLogger {
            return TaggedLogger(tag)
        }

    }
}
