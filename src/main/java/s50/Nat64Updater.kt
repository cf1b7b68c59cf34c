/*
 * Builds a Nat64Result from LinkProperties by running the enabled checks in order (IPv6-only, link
 * addresses, then NAT64 prefix) and publishes a snapshot to Nat64Mapper.result.
 */
package s50

import android.net.LinkProperties
import com.didiglobal.teemo.ipstack.Nat64PrefixUtil

/**
 * 结果更新者
 */
internal object Nat64Updater {

    fun update(linkProperties: LinkProperties?) {

        val result = Nat64Result()
        try {
            //only ipv6
            if (Nat64Config.isIpv6OnlyCheckEnabled) {
                result.isIpv6Only = LinkPropertiesIpv6Detector.isIpv6Only(linkProperties)
                if (!result.isIpv6Only) {
                    // Returning here still runs the finally block, so a partly filled result that
                    // records the failed check is published.
                    return
                }
            }

            //link address
            if (Nat64Config.isLinkAddressCheckEnabled) {
                result.linkAddresses = LinkAddressCollector.LinkAddressSource.collect(linkProperties)
                if (!result.hasLinkAddresses()) {
                    return
                }
            }

            //nat64 prefix
            val util = Nat64PrefixUtil()
            result.hasNat64Prefix = util.hasNat64Prefix(linkProperties)
            //不要求必须为NAT64前缀
            if (!Nat64Config.isPrefixRequired) {
                // When no prefix is required the flag is forced to false, but the prefix and the
                // error are still copied below.
                result.hasNat64Prefix = false
            }
            result.prefix = util.lastPrefix()
            //添加err
            result.error = util.lastError()
        } catch (e: Throwable) {
            // A thrown error is stored as its message, or as empty text, and is still published.
            result.error = e.message ?: ""
        } finally {
            Nat64Mapper.result = result.snapshot()
        }
    }
}
