/*
 * A fun interface, so a Kotlin lambda that takes the message can serve as the logger.
 */
package bc

/** Where the hybrid module's log lines go. */
fun interface FusionLogger {
    fun log(message: String)
}
