/*
 * Room data-access interface over the dns_record table for listing rows sorted by host, looking
 * one up by host, deleting and inserting.
 */
package db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.didiglobal.lolly.data.DnsRecord

@Dao
interface DnsRecordDao {
    @Query("SELECT * FROM dns_record ORDER BY host ASC")
    fun getAll(): List<DnsRecord>?

    @Query("SELECT * FROM dns_record WHERE host = :host")
    fun findByHost(host: String): DnsRecord?

    @Delete
    fun delete(dnsRecord: DnsRecord)

    /**
     * A conflicting insert replaces the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(record: DnsRecord)
}
