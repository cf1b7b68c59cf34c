/*
 * One shared callback object: start registers it for the default network once, and every later
 * link change goes to Nat64Updater.
 */
package s50

import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network

/** Watches the default network and rechecks NAT64 whenever its link changes. */
internal class NetworkMonitor private constructor() : ConnectivityManager.NetworkCallback() {

    @Volatile
    private var started = false

    fun start(context: Context) {
        if (started) {
            return
        }
        // Set before the lookup, so a later start returns early even if no connectivity service
        // was found.
        started = true
        val cm = context.getSystemService(ConnectivityManager::class.java) ?: return
        cm.registerDefaultNetworkCallback(this)
    }

    override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
        Nat64Updater.update(linkProperties)
    }

    companion object {
        val Default = NetworkMonitor()
    }
}
