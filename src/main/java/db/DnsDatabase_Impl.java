/*
 * Supplies Room with the open helper, the invalidation tracker and the DAO for DnsDatabase.
 * Opening goes through RoomOpenHelper, which creates the tables in a new file and checks the
 * stored identity hash. The DAO is created lazily, once per database instance.
 */
package db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

import j50.DnsRecordDaoImpl;

/**
 * Room's implementation of DnsDatabase (found by Room.databaseBuilder under this name): creates
 * the dns_record table and hands out the DAO.
 */
public final class DnsDatabase_Impl extends DnsDatabase {

    /**
     * This hash is written into room_master_table when the tables are created. It is also passed
     * to RoomOpenHelper as both the expected and the legacy hash, so a file made here always
     * matches on open.
     */
    private static final String IDENTITY_HASH = "dns_record_v1";

    private volatile DnsRecordDao dnsRecordDao;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // The Delegate's version, 1, is the schema version that RoomOpenHelper compares with the
        // file's own version.
        RoomOpenHelper callback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                // host is the primary key, so each host has at most one row, and all four columns
                // are NOT NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `dns_record` (`host` TEXT NOT NULL, `ips` TEXT NOT NULL, "
                        + "`t` INTEGER NOT NULL, `load_time` INTEGER NOT NULL, PRIMARY KEY(`host`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `dns_record`");
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // On every open this hands the database to RoomDatabase and starts the
                // invalidation tracker, before any query runs.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        return config.sqliteOpenHelperFactory.create(
                SupportSQLiteOpenHelper.Configuration.builder(config.context)
                        .name(config.name)
                        .callback(callback)
                        .build());
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Tracks only dns_record, with no shadow tables and no views, so observers hear only about
        // changes to that table.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "dns_record");
    }

    @Override
    public void clearAllTables() {
        // Deletes the rows but keeps the table and room_master_table, so the schema and the
        // identity hash survive.
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        db.execSQL("DELETE FROM `dns_record`");
    }

    @Override
    public DnsRecordDao dnsRecordDao() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside the lock ensures only one DAO is built even when threads race.
        if (dnsRecordDao == null) {
            synchronized (this) {
                if (dnsRecordDao == null) {
                    dnsRecordDao = new DnsRecordDaoImpl(this);
                }
            }
        }
        return dnsRecordDao;
    }
}
