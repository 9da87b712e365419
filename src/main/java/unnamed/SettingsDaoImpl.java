/*
 * Stores each BookingInfo as one row of the settings table, keyed by its separator, with the whole
 * object written by Gson into the profile column. Insert and update both fill the id and profile
 * parameters through bindProfile, and update binds the separator a third time as its WHERE key.
 * The three suspend methods run their statement inside a write transaction through
 * CoroutinesRoom.execute. getById instead blocks on the calling thread and rebuilds the profile
 * from the JSON alone, so the id column serves only for lookup and replacement.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;

import java.util.concurrent.Callable;

/**
 * DAO of the settings table: one row a profile, its separator as the id and the profile itself as
 * Gson JSON text (as the trip table keeps its segments).
 */
public final class SettingsDaoImpl implements SettingsDao {
  private static final Gson gson = new Gson();

  public final RoomDatabase __db;

  public final EntityInsertionAdapter<BookingInfo> __insertionAdapterOfBookingInfo;

  public final EntityDeletionOrUpdateAdapter<BookingInfo> __updateAdapterOfBookingInfo;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SettingsDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookingInfo = new EntityInsertionAdapter<BookingInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `settings` (`id`,`profile`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookingInfo value) {
        bindProfile(stmt, value);
      }
    };
    this.__updateAdapterOfBookingInfo = new EntityDeletionOrUpdateAdapter<BookingInfo>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `settings` SET `id` = ?,`profile` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookingInfo value) {
        bindProfile(stmt, value);
        // The WHERE key is the profile's own separator, so the row it rewrites is the one with
        // that id; when no such row exists, nothing changes and update returns 0.
        stmt.bindString(3, value.getSeparator() == null ? "" : value.getSeparator());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM settings";
      }
    };
  }

  private static void bindProfile(SupportSQLiteStatement stmt, BookingInfo value) {
    // A null separator is bound as one fixed placeholder id, so all profiles without one map to a
    // single row, and with REPLACE a later insert overwrites the earlier one.
    stmt.bindString(1, value.getSeparator() == null ? "" : value.getSeparator());
    // The whole BookingInfo becomes the profile text, and getById rebuilds it from this JSON
    // alone, so a round trip keeps only what Gson writes and reads for that class.
    stmt.bindString(2, gson.toJson(value));
  }

  @Override
  public Object insert(final BookingInfo profile, Continuation<? super Long> $completion) {
    // true makes Room run the callable as a write on its transaction dispatcher rather than on the
    // caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfBookingInfo.insertAndReturnId(profile);
          // Without this mark, endTransaction rolls the write back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final BookingInfo profile, Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = __updateAdapterOfBookingInfo.handle(profile);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released in finally after it ends, so the shared
        // statement returns for reuse even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public BookingInfo getById(String id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM settings WHERE id = ?", 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    // Room throws here if a suspending transaction is open, since this blocking read would run
    // outside it.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "profile");
      // Only the first matching row is read, and no match gives null; getColumnIndexOrThrow fails
      // when the cursor has no profile column.
      return _cursor.moveToFirst() ? gson.fromJson(_cursor.getString(_cursorIndexOfProfile), BookingInfo.class) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
