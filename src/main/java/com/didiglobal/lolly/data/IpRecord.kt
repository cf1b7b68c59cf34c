/*
 * Holds one resolved address; ip stays null until it is set.
 */
package com.didiglobal.lolly.data

/** One resolved address. */
class IpRecord {
    var ip: String? = null
}
