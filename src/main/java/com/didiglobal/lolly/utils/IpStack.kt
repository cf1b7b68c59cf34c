/*
 * Enumerates the IP stack states a network can report. The values compare by identity, like any
 * enum.
 */
package com.didiglobal.lolly.utils

/** Which IP stacks a network offers. */
enum class IpStack {
    NONE,
    IPV4,
    IPV6,
    DAUL
}
