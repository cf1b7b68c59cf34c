/*
 * Room data-access object for the dns_record table, holding per host a DnsRecord with its IP list,
 * t value and load time. The constructor builds two statement adapters bound to the given
 * database: one writes all four columns, and the other deletes by host. Reads run a query through
 * DBUtil and copy each cursor row into a new DnsRecord. The ips column is converted between text
 * and a list with DnsRecordConverters. Writes wrap the adapter call in a transaction, and every
 * method first asserts it is not inside a suspending transaction.
 */
package j50;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.didiglobal.lolly.data.DnsRecord;

import db.DnsRecordConverters;
import db.DnsRecordDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DnsRecordDaoImpl implements DnsRecordDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<DnsRecord> insertionAdapter;

    public final EntityDeletionOrUpdateAdapter<DnsRecord> deletionAdapter;

    public DnsRecordDaoImpl(RoomDatabase database) {
        this.database = database;
      insertionAdapter = new EntityInsertionAdapter<DnsRecord>(database) {
        @Override
        public String createQuery() {
          // With OR REPLACE, a row that violates a uniqueness constraint is replaced instead of
          // failing the insert, so inserting the same record again overwrites the stored one.
          return "INSERT OR REPLACE INTO `dns_record` (`host`,`ips`,`t`,`load_time`) VALUES (?,?,?,?)";
        }

        @Override
        public void bind(SupportSQLiteStatement stmt, DnsRecord value) {
          // Placeholders are 1-based: host at 1, ips at 2, t at 3, load_time at 4. A missing host
          // is bound as SQL NULL.
          if (value.getHost() == null) {
            stmt.bindNull(1);
          } else {
            stmt.bindString(1, value.getHost());
          }
          // DnsRecordConverters flattens the IP list into one string; when that yields null, the
          // column is stored as NULL.
          final String tmp = DnsRecordConverters.fromStringList(value.getIps());
          if (tmp == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, tmp);
          }
          // t is written with bindLong but read back with getInt in both queries, which matches
          // the int setter on DnsRecord.
          stmt.bindLong(3, value.getT());
          stmt.bindLong(4, value.getLoadTime());
        }
      };
      deletionAdapter = new EntityDeletionOrUpdateAdapter<DnsRecord>(database) {
        @Override
        public String createQuery() {
          // Only host picks the row to delete; the other fields of the passed record are ignored.
          return "DELETE FROM `dns_record` WHERE `host` = ?";
        }

        @Override
        public void bind(SupportSQLiteStatement stmt, DnsRecord value) {
          if (value.getHost() == null) {
            stmt.bindNull(1);
          } else {
            stmt.bindString(1, value.getHost());
          }
        }
      };
    }

    /**
     * Returns an empty list, so this DAO declares no extra type-converter classes through this
     * hook; the ips conversion is called directly instead.
     */
    public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
    }

    @Override
    public DnsRecord findByHost(String host) {
      final String _sql = "SELECT * FROM dns_record WHERE `host` = ?";
      // Acquires a pooled query with one argument slot; release in the finally block hands it
      // back.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      if (host == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, host);
      }
      // Throws if the calling thread is inside a suspending transaction, where this blocking call
      // is not permitted.
      database.assertNotSuspendingTransaction();
      // Runs the query without copying the cursor and with no cancellation signal.
      final Cursor _cursor = DBUtil.query(database, _statement, false, null);
      try {
        // Column indexes are looked up by name once; a missing column throws instead of returning
        // -1.
        final int _cursorIndexOfLeftParenHostRightParen = CursorUtil.getColumnIndexOrThrow(_cursor, "host");
        final int _cursorIndexOfIps = CursorUtil.getColumnIndexOrThrow(_cursor, "ips");
        final int _cursorIndexOfT = CursorUtil.getColumnIndexOrThrow(_cursor, "t");
        final int _cursorIndexOfLoadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "load_time");
        final DnsRecord _result;
        // Only the first matching row is mapped. With no row the method returns null, and any
        // later rows are ignored.
        if(_cursor.moveToFirst()) {
          _result = new DnsRecord();
          final String _tmpHost;
          if (_cursor.isNull(_cursorIndexOfLeftParenHostRightParen)) {
            _tmpHost = null;
          } else {
            _tmpHost = _cursor.getString(_cursorIndexOfLeftParenHostRightParen);
          }
          _result.setHost(_tmpHost);
          final List<String> _tmpIps;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfIps)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfIps);
          }
          // A NULL ips column reaches the converter as null, so DnsRecordConverters decides what
          // list results.
          _tmpIps = DnsRecordConverters.toStringList(_tmp);
          _result.setIps(_tmpIps);
          final int _tmpT;
          _tmpT = _cursor.getInt(_cursorIndexOfT);
          _result.setT(_tmpT);
          final long _tmpLoadTime;
          _tmpLoadTime = _cursor.getLong(_cursorIndexOfLoadTime);
          _result.setLoadTime(_tmpLoadTime);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // The cursor is closed and the statement released even when mapping throws.
        _cursor.close();
        _statement.release();
      }
    }

    @Override
    public void delete(DnsRecord entity) {
      database.assertNotSuspendingTransaction();
      // setTransactionSuccessful must come before endTransaction for the delete to commit. If
      // handle throws, the finally block ends the transaction without that mark, so the delete is
      // rolled back.
      database.beginTransaction();
      try {
        deletionAdapter.handle(entity);
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    }

    @Override
    public void insert(DnsRecord entity) {
      database.assertNotSuspendingTransaction();
      database.beginTransaction();
      try {
        // Same transaction pattern as delete, wrapping the OR REPLACE insert.
        insertionAdapter.insert(entity);
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    }

    @Override
    public List<DnsRecord> getAll() {
      // Rows come back ordered by host ascending. An empty table gives an empty list, not null.
      final String _sql = "SELECT * FROM dns_record ORDER BY `host` ASC";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      database.assertNotSuspendingTransaction();
      final Cursor _cursor = DBUtil.query(database, _statement, false, null);
      try {
        final int _cursorIndexOfLeftParenHostRightParen = CursorUtil.getColumnIndexOrThrow(_cursor, "host");
        final int _cursorIndexOfIps = CursorUtil.getColumnIndexOrThrow(_cursor, "ips");
        final int _cursorIndexOfT = CursorUtil.getColumnIndexOrThrow(_cursor, "t");
        final int _cursorIndexOfLoadTime = CursorUtil.getColumnIndexOrThrow(_cursor, "load_time");
        // The list is sized up front from the cursor's row count.
        final List<DnsRecord> _result = new ArrayList<DnsRecord>(_cursor.getCount());
        // The cursor starts before the first row, so moveToNext visits each row once; each row is
        // mapped the same way as in findByHost.
        while(_cursor.moveToNext()) {
          final DnsRecord _item;
          _item = new DnsRecord();
          final String _tmpHost;
          if (_cursor.isNull(_cursorIndexOfLeftParenHostRightParen)) {
            _tmpHost = null;
          } else {
            _tmpHost = _cursor.getString(_cursorIndexOfLeftParenHostRightParen);
          }
          _item.setHost(_tmpHost);
          final List<String> _tmpIps;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfIps)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfIps);
          }
          _tmpIps = DnsRecordConverters.toStringList(_tmp);
          _item.setIps(_tmpIps);
          final int _tmpT;
          _tmpT = _cursor.getInt(_cursorIndexOfT);
          _item.setT(_tmpT);
          final long _tmpLoadTime;
          _tmpLoadTime = _cursor.getLong(_cursorIndexOfLoadTime);
          _item.setLoadTime(_tmpLoadTime);
          _result.add(_item);
        }
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    }
}
