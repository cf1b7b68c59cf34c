package com.peltelin.driver.util

import java.net.InetAddress

/** Address helpers. */
object IpUtils {
    /** The address as text, without an IPv6 zone ("fe80::1%wlan0" gives "fe80::1"); null for none. */
    @JvmStatic
    fun toAddressString(address: InetAddress?): String? = address?.hostAddress?.substringBefore('%')
}
