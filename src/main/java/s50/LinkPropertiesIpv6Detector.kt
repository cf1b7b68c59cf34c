/*
 * Decides from a LinkProperties whether the network carries IPv6 addresses and nothing else.
 */
package s50

import android.net.LinkProperties
import com.peltelin.driver.util.IpUtils
import java.net.Inet6Address

internal object LinkPropertiesIpv6Detector : Ipv6Detector {

    /**
     * ipv6only
     */
    override fun isIpv6Only(linkProperties: LinkProperties?): Boolean {
        if (linkProperties == null) {
            return false
        }
        val ipAddresses = linkProperties.linkAddresses.map { address -> address.address }
        var hasIpv6 = false
        // Addresses whose string form is null or empty are skipped. The first other non-IPv6
        // address returns false at once. The result is true only when at least one IPv6 address is
        // left, so it is false for null input or no addresses.
        for (ipAddress in ipAddresses) {
            val address = IpUtils.toAddressString(ipAddress)
            if (address.isNullOrEmpty()) {
                continue
            }
            if (ipAddress is Inet6Address) {
                hasIpv6 = true
            } else {
                return false
            }
        }
        return hasIpv6
    }
}
