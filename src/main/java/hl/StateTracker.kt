/*
 * Forwards onShow and onClick unchanged to RalbeRaTracker's show and click events.
 */
package hl

/** The state list's other names for [RalbeRaTracker]'s events. */
object StateTracker {
    @JvmStatic
    fun onShow(type: Int, id: Int) = RalbeRaTracker.trackShow(type, id)

    @JvmStatic
    fun onClick(type: Int, id: Int, text: String) = RalbeRaTracker.trackClick(type, id, text)
}
