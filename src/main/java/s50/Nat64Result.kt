/*
 * A mutable record of one network check; snapshot gives readers a separate copy while the checker
 * keeps writing.
 */
package s50

/** What the last look at the network found out about NAT64. */
internal class Nat64Result {
    var isIpv6Only = false
    var linkAddresses: List<String> = emptyList()
    var hasNat64Prefix = false
    /** The link's NAT64 prefix, or the configured one when the link names none. */
    var prefix = ""
        get() = field.ifEmpty { Nat64Config.prefix }
    var error = ""

    fun hasLinkAddresses() = linkAddresses.isNotEmpty()

    /** IPv4 addresses may be mapped: the link is IPv6-only, a prefix is known and nothing failed. */
    val isValid: Boolean
        get() = isIpv6Only && prefix.isNotEmpty() && error.isEmpty()

    /**
     * Example: an IPv6-only link with no link prefix and no configured prefix makes isValid false,
     * so status is invalid.
     */
    val status: String
        get() = if (isValid) "valid" else "invalid"

    /**
     * An error text wins; otherwise the message reports the prefix, including any configured
     * fallback, and the IPv6-only flag.
     */
    val message: String
        get() = error.ifEmpty { "prefix=$prefix ipv6only=$isIpv6Only" }

    fun snapshot() = Nat64Result().also {
        it.isIpv6Only = isIpv6Only
        it.linkAddresses = linkAddresses.toList()
        it.hasNat64Prefix = hasNat64Prefix
        // Assigned through the getter, so the copy freezes any configured fallback as its own
        // prefix.
        it.prefix = prefix
        it.error = error
    }

    companion object {
        fun empty() = Nat64Result()
    }
}
