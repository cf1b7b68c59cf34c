/*
 * One process-wide settings object: loadConfig copies the toggle's state and its two params in,
 * and Nat64Result falls back to prefix from here.
 */
package s50

import com.didichuxing.apollo.sdk.Apollo

/**
 * NAT64 settings. The configured prefix stands in when an IPv6-only link names none. commit()
 * drops the mapper's last result, so the next link check runs under these settings.
 */
internal object Nat64Config {
    /**
     * Only enabled is volatile; loadConfig sets it to true, and nothing here sets it back.
     */
    @Volatile
    var enabled = false
    var autoRetry = false
    var reportEnabled = false
    var useLocalDns = false
    var prefix = ""
    var mode = 0

    val isIpv6OnlyCheckEnabled = true
    val isLinkAddressCheckEnabled = true
    val isPrefixRequired = true

    fun isEnabled() = enabled

    /** Takes the toggle's settings when it is on; otherwise keeps the current ones. */
    fun loadConfig(apolloName: String) {
        val toggle = Apollo.getToggle(apolloName)
        if (!toggle.allow()) {
            return
        }
        enabled = true
        // Each read passes the current value as the default, so a missing param keeps it. commit
        // runs only after both values are in place.
        prefix = toggle.getParam("prefix", prefix)
        mode = toggle.getParam("mode", mode)
        commit()
    }

    fun commit() {
        Nat64Mapper.reset()
    }
}
