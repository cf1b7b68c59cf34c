/*
 * Applies fixed network settings in one call: debug, fallback, caching, reporting and a ten-second
 * timeout, then turns on NAT64 mapping with its prefix and mode and commits it.
 */
package t50

import s50.Nat64Mapper
import s50.NetworkSettings
import s50.ProbeConfig

object OrderSelectorConfig {
    fun configure() {
        NetworkSettings.setDebugEnabled(true)
        NetworkSettings.setFallbackEnabled(true)
        NetworkSettings.setCacheEnabled(true)
        NetworkSettings.setTimeoutMillis(10_000L)

        NetworkSettings.setReportEnabled(true)
        // Replaces any earlier probe with a new default ProbeConfig before the config fields are
        // set.
        Nat64Mapper.probe = ProbeConfig()

        Nat64Mapper.config.enabled = true
        Nat64Mapper.config.autoRetry = true
        Nat64Mapper.config.reportEnabled = true
        Nat64Mapper.config.useLocalDns = true
        Nat64Mapper.config.prefix = "64:ff9b::"
        Nat64Mapper.config.mode = 1
        Nat64Mapper.config.commit()
    }
}
