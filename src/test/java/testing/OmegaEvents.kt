/*
 * Counts the "Omega" log lines at construction, so since() returns only the later lines, in the
 * order they were logged.
 */
package testing

import org.robolectric.shadows.ShadowLog

/** The analytics events (the Omega stand-in's log lines) written after it was made, so after the app's own start events. */
class OmegaEvents {
    private val before = ShadowLog.getLogsForTag("Omega").size

    fun since(): List<String> = ShadowLog.getLogsForTag("Omega").map { it.msg }.drop(before)
}
