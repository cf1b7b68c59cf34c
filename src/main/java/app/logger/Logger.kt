/*
 * Implementations choose where lines go; the overloads attach an exception, a date with a path, or
 * one argument for a slot.
 */
package app.logger

import java.util.Date

/** A tagged logger; warn messages may carry "{}" slots. */
interface Logger {
    fun debug(msg: String)
    fun info(msg: String)
    fun warn(msg: String)
    fun warn(msg: String, e: Exception)
    fun warn(msg: String, date: Date, path: String)
    fun warnFormatted(msg: String, add: String)
    fun error(msg: String)
    fun error(msg: String, e: Exception)
    fun error(msg: String, e: Throwable)
}
