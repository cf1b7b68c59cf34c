/*
 * Declares the Room database for the DNS cache and its single DAO accessor, which DnsDatabase_Impl
 * implements by creating the DAO once.
 */
package db;

import androidx.room.RoomDatabase;

/**
 * The HTTP-DNS cache: the dns_record table. Its implementation, DnsDatabase_Impl, is written out
 * by hand like the DAO's.
 */
public abstract class DnsDatabase extends RoomDatabase {

    public static final String NAME = "lolly_dns.db";

    public abstract DnsRecordDao dnsRecordDao();
}
