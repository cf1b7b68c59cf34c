/*
 * Reads the remote toggle's on state and its list of excluded process names.
 */
package dx

import com.didichuxing.apollo.sdk.Apollo

/** The APM tools' remote switch and the processes it leaves out (param "excluded", comma separated). */
object SwitchConfig {
    private const val TOGGLE = "apm_jvmti_switch"

    fun isEnabled(): Boolean = Apollo.getToggle(TOGGLE).allow()

    fun excludedList(): List<String> =
        Apollo.getToggle(TOGGLE).getParam("excluded", "").split(",").map { it.trim() }.filter { it.isNotEmpty() }
}
