/*
 * A stateless single instance builds a geo URI and asks the system for any activity that can view
 * it.
 */
package navigation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.MapServiceProvider

/** Starts navigation to a destination in the device's map app. */
class MapNavigator private constructor() {

    /** False without an activity or a map app. */
    fun navigate(activity: FragmentActivity?, navInfo: MapServiceProvider.NavInfo): Boolean {
        activity ?: return false
        val label = Uri.encode(navInfo.endName ?: "")
        // Example: 1.5, 2.5 and the name A B give geo:1.5,2.5?q=1.5,2.5(A%20B); a null name leaves
        // the brackets empty.
        val uri = Uri.parse("geo:${navInfo.endLat},${navInfo.endLng}?q=${navInfo.endLat},${navInfo.endLng}($label)")
        return try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
            true
        } catch (e: ActivityNotFoundException) {
            // Thrown when no installed app handles geo URIs.
            false
        }
    }

    companion object {
        private val instance = MapNavigator()

        @JvmStatic
        fun getInstance() = instance
    }
}
