/*
 * Room table row that maps a host to its resolved addresses, with how long they stay valid and
 * when they were loaded.
 */
package com.didiglobal.lolly.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** A host's resolved addresses, as the HTTP-DNS cache keeps them. */
@Entity(tableName = "dns_record")
class DnsRecord {
    /**
     * One row per host, because the host name is the primary key.
     */
    @PrimaryKey
    var host: String = ""

    /**
     * Room can store a List column only through a type converter.
     */
    var ips: List<String> = ArrayList()

    /** How long the addresses stay valid, in seconds. */
    var t: Int = 0

    @ColumnInfo(name = "load_time")
    var loadTime: Long = 0
}
