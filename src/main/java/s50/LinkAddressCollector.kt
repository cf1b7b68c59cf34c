/*
 * Maps each link address through IpUtils, keeping the link's order.
 */
package s50

import android.net.LinkProperties
import com.peltelin.driver.util.IpUtils

/** Reads a link's addresses as text. */
internal object LinkAddressCollector {
    object LinkAddressSource {
        /**
         * Null properties give an empty list, and addresses that IpUtils returns null for are
         * dropped.
         */
        fun collect(linkProperties: LinkProperties?): List<String> =
            linkProperties?.linkAddresses?.mapNotNull { IpUtils.toAddressString(it.address) } ?: emptyList()
    }
}
