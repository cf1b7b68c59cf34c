package com.didiglobal.teemo.ipstack

import android.net.LinkProperties

/** Finds the NAT64 prefix a link announces: check, then read the prefix and any error. */
class Nat64PrefixUtil {
    private var prefix = ""
    private var error = ""

    /** Whether the link has a NAT64 prefix. */
    fun ninetyfiverogsbvh(linkProperties: LinkProperties?): Boolean {
        prefix = ""
        error = ""
        return try {
            val ipPrefix = linkProperties?.nat64Prefix
            prefix = ipPrefix?.address?.hostAddress ?: ""
            ipPrefix != null
        } catch (e: RuntimeException) {
            error = e.message ?: e.toString()
            false
        }
    }

    /** The prefix found by the last check, "" without one. */
    fun ninetyfivenvjvg(): String = prefix

    /** The error of the last check, "" without one. */
    fun ninetyfivelrpxdsteu(): String = error
}
