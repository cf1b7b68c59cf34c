/*
 * The contract between the settings page and the commute containers it hosts: through Host a
 * container reaches the activity and its fragment manager, switches the backup, drives the loading
 * indicator, and reports whether a load or an action succeeded for itself.
 */
package backup

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.sdk.address.commute.container.CommuteContainer

/** The settings page that holds the commute containers and backs their addresses up. */
interface BackupSettings {

    /** What a container needs from the page that holds it. */
    interface Host {
        val activity: FragmentActivity

        val supportFragmentManager: FragmentManager

        /** Turns the backup of the addresses to the server on or off. */
        fun sync(state: Boolean)

        fun containerStart()

        fun containerStop()

        fun showLoading(show: Boolean)

        fun onLoadResult(container: CommuteContainer, success: Boolean)

        fun onContainerResult(container: CommuteContainer, success: Boolean)
    }
}
