/*
 * A single check that accepts a null LinkProperties as input.
 */
package s50

import android.net.LinkProperties

/** Tells whether a network link has only IPv6 addresses. */
internal interface Ipv6Detector {
    fun isIpv6Only(linkProperties: LinkProperties?): Boolean
}
