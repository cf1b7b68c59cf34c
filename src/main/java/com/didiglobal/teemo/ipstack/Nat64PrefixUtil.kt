/*
 * Checks whether a network link announces a NAT64 prefix and keeps the outcome for later reads.
 * hasNat64Prefix must run first. It clears the prefix and error left by the previous check, then
 * fills in at most one of them. lastPrefix and lastError return those values until the next check.
 */
package com.didiglobal.teemo.ipstack

import android.net.LinkProperties

/** Finds the NAT64 prefix a link announces: check, then read the prefix and any error. */
class Nat64PrefixUtil {
    private var prefix = ""
    private var error = ""

    /** Whether the link has a NAT64 prefix. */
    fun hasNat64Prefix(linkProperties: LinkProperties?): Boolean {
        // Both results are reset first, so a failed or empty check never reports the previous
        // link's prefix.
        prefix = ""
        error = ""
        return try {
            val ipPrefix = linkProperties?.nat64Prefix
            // A null linkProperties, or a link without a prefix, leaves prefix empty and returns
            // false.
            prefix = ipPrefix?.let { prefixText(it.rawAddress) } ?: ""
            ipPrefix != null
        } catch (e: RuntimeException) {
            // A runtime failure while reading the prefix is kept as text and counts as no prefix.
            error = e.message ?: e.toString()
            false
        }
    }

    /** The 96-bit prefix as text that an IPv4 address's two groups complete, as "64:ff9b::". */
    private fun prefixText(raw: ByteArray): String {
        // Reads the first 12 bytes as six 16-bit groups in lowercase hex without leading zeros,
        // then drops the zero groups at the end.
        val groups = (0 until 6).map { Integer.toHexString((raw[2 * it].toInt() and 0xff shl 8) or (raw[2 * it + 1].toInt() and 0xff)) }
            .dropLastWhile { it == "0" }
        // For 64:ff9b::/96 the groups are 64, ff9b, 0, 0, 0, 0. Dropping the zeros leaves two
        // groups, so the text is "64:ff9b::". When all six groups are nonzero, the text ends in a
        // single ":".
        return groups.joinToString(":", postfix = if (groups.size < 6) "::" else ":")
    }

    /** The prefix found by the last check, "" without one. */
    fun lastPrefix(): String = prefix

    /** The error of the last check, "" without one. */
    fun lastError(): String = error
}
