/*
 * Maps ChatMessage objects to and from rows of the messages table through Room's SQL helpers. The
 * constructor builds three statement holders (insert, update, delete-all) that the
 * continuation-taking methods reuse. Those methods run their work through CoroutinesRoom.execute
 * and wrap each write in a transaction, while findById, setKind and findKind block on the caller's
 * thread. Reads look up each column by name and turn stored text back into enum, list and Boolean
 * values via the converters, the reverse of what the bind methods write. Column order in the SQL
 * and the bind indices must be kept in step.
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

import com.ixrerex.android.gbt.data.model.remote.updates.MessageChoiceResponse;
import com.ixrerex.android.gbt.data.model.remote.updates.MessageResponseType;
import com.ixrerex.android.gbt.data.model.remote.updates.MessageSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class MessageDaoImpl implements MessageDao {
  /**
   * Database every query and statement in this class runs against; the three statement holders
   * below are built on it in the constructor.
   */
  public final RoomDatabase __db;

  /**
   * Writes whole ChatMessage rows with INSERT OR REPLACE, so a row that conflicts on a unique key
   * is removed and replaced rather than raising an error.
   */
  public final EntityInsertionAdapter<ChatMessage> __insertionAdapterOfChatMessage;

  /**
   * Rewrites every column of the row matched by id; used by updateMessage.
   */
  public final EntityDeletionOrUpdateAdapter<ChatMessage> __updateAdapterOfChatMessage;

  /**
   * Shared DELETE statement, acquired and released around each deleteAll call so the compiled
   * statement can be reused.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * One converter instance serves both the bind methods and the cursor reads, so response type,
   * source and bucket values round-trip through the same mapping.
   */
  public final MessageConverters __messageConverters = new MessageConverters();

  public MessageDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatMessage = new EntityInsertionAdapter<ChatMessage>(__db) {
      @Override
      public String createQuery() {
        // The 19 column names here fix the bind indices 1 to 19 used in bind below; adding or
        // reordering a column means changing both together.
        return "INSERT OR REPLACE INTO `messages` (`id`,`message`,`title`,`tripId`,`sentDateTime`,`responseDateTime`,`expirationDateTime`,`hasResponded`,`responseType`,`choices`,`source`,`responseChoice`,`responseLatitude`,`responseLongitude`,`last_modification_date_time`,`bucket`,`link`,`icon`,`isFirst`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessage value) {
        // Nullable text fields bind SQL NULL rather than a string when absent, so a later read
        // returns null for them.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMessage());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getTripId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTripId());
        }
        if (value.getSentDateTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSentDateTime());
        }
        if (value.getResponseDateTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getResponseDateTime());
        }
        if (value.getExpirationDateTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getExpirationDateTime());
        }
        // hasResponded is a nullable Boolean stored as 1, 0 or NULL, which keeps the unknown case
        // apart from false; for example TRUE binds 1.
        final Integer _tmp;
        if (value.getHasResponded() == null) {
          _tmp = null;
        } else {
          _tmp = value.getHasResponded() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        // Enum-like values are turned into text by the converters first, and a null result binds
        // NULL.
        final String _tmp_1 = __messageConverters.fromResponseType(value.getResponseType());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        // Choices are stored as one text value produced by MessageChoicesConverter, which the read
        // paths reverse with toChoices.
        final String _tmp_2 = MessageChoicesConverter.fromChoices(value.getChoices());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        final String _tmp_3 = __messageConverters.fromSource(value.getSource());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
        if (value.getResponseChoice() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getResponseChoice());
        }
        // Coordinates bind as REAL only when present.
        if (value.getResponseLatitude() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getResponseLatitude());
        }
        if (value.getResponseLongitude() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getResponseLongitude());
        }
        if (value.getLastModificationDateTime() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLastModificationDateTime());
        }
        final String _tmp_4 = __messageConverters.fromBucket(value.getBucket());
        if (_tmp_4 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_4);
        }
        if (value.getLink() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLink());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getIcon());
        }
        // isFirst is a primitive boolean, so it never binds NULL and stores 1 or 0.
        final int _tmp_5 = value.isFirst() ? 1 : 0;
        stmt.bindLong(19, _tmp_5);
      }
    };
    this.__updateAdapterOfChatMessage = new EntityDeletionOrUpdateAdapter<ChatMessage>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT sets all 19 columns, including id itself, and picks the target row with
        // the 20th parameter.
        return "UPDATE OR ABORT `messages` SET `id` = ?,`message` = ?,`title` = ?,`tripId` = ?,`sentDateTime` = ?,`responseDateTime` = ?,`expirationDateTime` = ?,`hasResponded` = ?,`responseType` = ?,`choices` = ?,`source` = ?,`responseChoice` = ?,`responseLatitude` = ?,`responseLongitude` = ?,`last_modification_date_time` = ?,`bucket` = ?,`link` = ?,`icon` = ?,`isFirst` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessage value) {
        // Parameters 1 to 19 follow the same order and conversions as the insert binding.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getMessage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMessage());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getTripId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTripId());
        }
        if (value.getSentDateTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSentDateTime());
        }
        if (value.getResponseDateTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getResponseDateTime());
        }
        if (value.getExpirationDateTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getExpirationDateTime());
        }
        final Integer _tmp;
        if (value.getHasResponded() == null) {
          _tmp = null;
        } else {
          _tmp = value.getHasResponded() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp);
        }
        final String _tmp_1 = __messageConverters.fromResponseType(value.getResponseType());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        final String _tmp_2 = MessageChoicesConverter.fromChoices(value.getChoices());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
        final String _tmp_3 = __messageConverters.fromSource(value.getSource());
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
        if (value.getResponseChoice() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getResponseChoice());
        }
        if (value.getResponseLatitude() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getResponseLatitude());
        }
        if (value.getResponseLongitude() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getResponseLongitude());
        }
        if (value.getLastModificationDateTime() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLastModificationDateTime());
        }
        final String _tmp_4 = __messageConverters.fromBucket(value.getBucket());
        if (_tmp_4 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_4);
        }
        if (value.getLink() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getLink());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getIcon());
        }
        final int _tmp_5 = value.isFirst() ? 1 : 0;
        stmt.bindLong(19, _tmp_5);
        // The 20th parameter is the WHERE id value; a null id binds NULL, and since id = NULL is
        // never true in SQL, no row is updated then.
        if (value.getId() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getId());
        }
      }
    };
    // DELETE FROM messages has no WHERE clause, so it removes every row of the table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM messages";
        return _query;
      }
    };
  }

  /**
   * Blocking lookup of a single message by id, returning null when no row matches.
   */
  @Override
  public ChatMessage findById(String objectId) {
    final String _sql = "SELECT * FROM messages WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null objectId binds NULL, and because id = NULL matches nothing in SQL, the result is then
    // null.
    if (objectId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, objectId);
    }
    // Room's guard against running this blocking query on a thread that is inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // Runs the query without cancellation support; the finally block closes the cursor and
    // releases the pooled statement whatever happens.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before reading, and a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "tripId");
      final int _cursorIndexOfSentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sentDateTime");
      final int _cursorIndexOfResponseDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "responseDateTime");
      final int _cursorIndexOfExpirationDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDateTime");
      final int _cursorIndexOfHasResponded = CursorUtil.getColumnIndexOrThrow(_cursor, "hasResponded");
      final int _cursorIndexOfResponseType = CursorUtil.getColumnIndexOrThrow(_cursor, "responseType");
      final int _cursorIndexOfChoices = CursorUtil.getColumnIndexOrThrow(_cursor, "choices");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfResponseChoice = CursorUtil.getColumnIndexOrThrow(_cursor, "responseChoice");
      final int _cursorIndexOfResponseLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "responseLatitude");
      final int _cursorIndexOfResponseLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "responseLongitude");
      final int _cursorIndexOfLastModificationDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modification_date_time");
      final int _cursorIndexOfBucket = CursorUtil.getColumnIndexOrThrow(_cursor, "bucket");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfIsFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirst");
      final ChatMessage _result;
      // Only the first row is read; the query matches on id, and any further rows are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpMessage;
        _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpTripId;
        _tmpTripId = _cursor.getString(_cursorIndexOfTripId);
        final String _tmpSentDateTime;
        _tmpSentDateTime = _cursor.getString(_cursorIndexOfSentDateTime);
        final String _tmpResponseDateTime;
        _tmpResponseDateTime = _cursor.getString(_cursorIndexOfResponseDateTime);
        final String _tmpExpirationDateTime;
        _tmpExpirationDateTime = _cursor.getString(_cursorIndexOfExpirationDateTime);
        final Boolean _tmpHasResponded;
        final Integer _tmp;
        // Cursor.getInt cannot signal NULL, so isNull is checked first to keep an unknown answer
        // apart from false.
        if (_cursor.isNull(_cursorIndexOfHasResponded)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfHasResponded);
        }
        // Any nonzero stored value reads as true, e.g. 1 gives true and 0 gives false.
        _tmpHasResponded = _tmp == null ? null : _tmp != 0;
        final MessageResponseType _tmpResponseType;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfResponseType);
        // Converters map the stored text back to MessageResponseType, a choice list and
        // MessageSource, mirroring what bind wrote.
        _tmpResponseType = __messageConverters.toResponseType(_tmp_1);
        final List<MessageChoiceResponse> _tmpChoices;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfChoices);
        _tmpChoices = MessageChoicesConverter.toChoices(_tmp_2);
        final MessageSource _tmpSource;
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfSource);
        _tmpSource = __messageConverters.toSource(_tmp_3);
        final String _tmpResponseChoice;
        _tmpResponseChoice = _cursor.getString(_cursorIndexOfResponseChoice);
        final Double _tmpResponseLatitude;
        // Coordinates also get an isNull check so a missing position stays null instead of
        // becoming 0.0.
        if (_cursor.isNull(_cursorIndexOfResponseLatitude)) {
          _tmpResponseLatitude = null;
        } else {
          _tmpResponseLatitude = _cursor.getDouble(_cursorIndexOfResponseLatitude);
        }
        final Double _tmpResponseLongitude;
        if (_cursor.isNull(_cursorIndexOfResponseLongitude)) {
          _tmpResponseLongitude = null;
        } else {
          _tmpResponseLongitude = _cursor.getDouble(_cursorIndexOfResponseLongitude);
        }
        final String _tmpLastModificationDateTime;
        _tmpLastModificationDateTime = _cursor.getString(_cursorIndexOfLastModificationDateTime);
        final String _tmpLink;
        _tmpLink = _cursor.getString(_cursorIndexOfLink);
        final String _tmpIcon;
        _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
        // The constructor takes 17 values; bucket and isFirst are not among them and are set on
        // the object afterwards.
        _result = new ChatMessage(_tmpId,_tmpMessage,_tmpTitle,_tmpTripId,_tmpSentDateTime,_tmpResponseDateTime,_tmpExpirationDateTime,_tmpHasResponded,_tmpResponseType,_tmpChoices,_tmpSource,_tmpResponseChoice,_tmpResponseLatitude,_tmpResponseLongitude,_tmpLastModificationDateTime,_tmpLink,_tmpIcon);
        final String _tmpBucket;
        _tmpBucket = _cursor.getString(_cursorIndexOfBucket);
        // Bucket text is converted back through the same converter instance used when binding.
        _result.setBucket(__messageConverters.toBucket(_tmpBucket));
        final boolean _tmpIsFirst;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsFirst);
        _tmpIsFirst = _tmp_4 != 0;
        _result.setFirst(_tmpIsFirst);
      } else {
        // No matching row yields null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Inserts all messages in one call and returns their SQLite row ids in the list's order.
   */
  @Override
  public Object insertAll(final List<ChatMessage> messages,
      Continuation<? super List<Long>> $completion) {
    // The Callable runs on a Room dispatcher and its result resumes the continuation; true marks
    // the work as a transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // All inserts share one transaction: if any row fails, setTransactionSuccessful is skipped
        // and endTransaction rolls the whole batch back, so no partial batch is kept.
        __db.beginTransaction();
        try {
          List<Long> _result = __insertionAdapterOfChatMessage.insertAndReturnIdsList(messages);
          // Must come after the last write and before endTransaction; without it, endTransaction
          // discards the changes.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Removes every stored message inside its own transaction.
   */
  @Override
  public Object deleteAll(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction begins and released only after
        // it ends, in the finally block, so it goes back to the holder even when the delete
        // throws.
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

  /**
   * Returns the number of rows changed, which is 0 when no stored row has the message's id.
   */
  @Override
  public Object updateMessage(final ChatMessage message,
      Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the message into the 20-parameter UPDATE and runs it, giving the affected
          // row count.
          int _total = __updateAdapterOfChatMessage.handle(message);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Loads every message; an empty table gives an empty list.
   */
  @Override
  public Object getAll(Continuation<? super List<ChatMessage>> $completion) {
    final String _sql = "SELECT * FROM messages";
    // The pooled query is acquired here, outside the Callable, but released inside the Callable's
    // finally once the cursor has been read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false marks this read as not needing a transaction.
    return CoroutinesRoom.execute(__db, false, new Callable<List<ChatMessage>>() {
      @Override
      public List<ChatMessage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "tripId");
          final int _cursorIndexOfSentDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "sentDateTime");
          final int _cursorIndexOfResponseDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "responseDateTime");
          final int _cursorIndexOfExpirationDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDateTime");
          final int _cursorIndexOfHasResponded = CursorUtil.getColumnIndexOrThrow(_cursor, "hasResponded");
          final int _cursorIndexOfResponseType = CursorUtil.getColumnIndexOrThrow(_cursor, "responseType");
          final int _cursorIndexOfChoices = CursorUtil.getColumnIndexOrThrow(_cursor, "choices");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfResponseChoice = CursorUtil.getColumnIndexOrThrow(_cursor, "responseChoice");
          final int _cursorIndexOfResponseLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "responseLatitude");
          final int _cursorIndexOfResponseLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "responseLongitude");
          final int _cursorIndexOfLastModificationDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modification_date_time");
          final int _cursorIndexOfBucket = CursorUtil.getColumnIndexOrThrow(_cursor, "bucket");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfIsFirst = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirst");
          // Pre-sized to the row count so the list does not grow while rows are added.
          final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row, the first
          // included, once.
          while (_cursor.moveToNext()) {
            final ChatMessage _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpMessage;
            _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpTripId;
            _tmpTripId = _cursor.getString(_cursorIndexOfTripId);
            final String _tmpSentDateTime;
            _tmpSentDateTime = _cursor.getString(_cursorIndexOfSentDateTime);
            final String _tmpResponseDateTime;
            _tmpResponseDateTime = _cursor.getString(_cursorIndexOfResponseDateTime);
            final String _tmpExpirationDateTime;
            _tmpExpirationDateTime = _cursor.getString(_cursorIndexOfExpirationDateTime);
            final Boolean _tmpHasResponded;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfHasResponded)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfHasResponded);
            }
            _tmpHasResponded = _tmp == null ? null : _tmp != 0;
            final MessageResponseType _tmpResponseType;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfResponseType);
            _tmpResponseType = __messageConverters.toResponseType(_tmp_1);
            final List<MessageChoiceResponse> _tmpChoices;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfChoices);
            _tmpChoices = MessageChoicesConverter.toChoices(_tmp_2);
            final MessageSource _tmpSource;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfSource);
            _tmpSource = __messageConverters.toSource(_tmp_3);
            final String _tmpResponseChoice;
            _tmpResponseChoice = _cursor.getString(_cursorIndexOfResponseChoice);
            final Double _tmpResponseLatitude;
            if (_cursor.isNull(_cursorIndexOfResponseLatitude)) {
              _tmpResponseLatitude = null;
            } else {
              _tmpResponseLatitude = _cursor.getDouble(_cursorIndexOfResponseLatitude);
            }
            final Double _tmpResponseLongitude;
            if (_cursor.isNull(_cursorIndexOfResponseLongitude)) {
              _tmpResponseLongitude = null;
            } else {
              _tmpResponseLongitude = _cursor.getDouble(_cursorIndexOfResponseLongitude);
            }
            final String _tmpLastModificationDateTime;
            _tmpLastModificationDateTime = _cursor.getString(_cursorIndexOfLastModificationDateTime);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            // Built the same way as in findById, with bucket and isFirst set after construction.
            _item = new ChatMessage(_tmpId,_tmpMessage,_tmpTitle,_tmpTripId,_tmpSentDateTime,_tmpResponseDateTime,_tmpExpirationDateTime,_tmpHasResponded,_tmpResponseType,_tmpChoices,_tmpSource,_tmpResponseChoice,_tmpResponseLatitude,_tmpResponseLongitude,_tmpLastModificationDateTime,_tmpLink,_tmpIcon);
            final String _tmpBucket;
            _tmpBucket = _cursor.getString(_cursorIndexOfBucket);
            _item.setBucket(__messageConverters.toBucket(_tmpBucket));
            final boolean _tmpIsFirst;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsFirst);
            _tmpIsFirst = _tmp_4 != 0;
            _item.setFirst(_tmpIsFirst);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Blocking write of the kind column for one message; none of this class's insert or update
   * statements name kind, so this is the one place here that writes it.
   */
  @Override
  public void setKind(String kind, String id) {
    __db.assertNotSuspendingTransaction();
    // A fresh statement is compiled on each call rather than drawn from a shared holder, and it is
    // closed in finally.
    final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE messages SET kind = ? WHERE id = ?");
    try {
      // A null kind stores SQL NULL.
      if (kind == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindString(1, kind);
      }
      _stmt.bindString(2, id);
      _stmt.executeUpdateDelete();
    } finally {
      // close declares IOException because the statement is Closeable; it is rethrown unchecked
      // since setKind declares no checked exceptions.
      try {
        _stmt.close();
      } catch (IOException e) {
        throw new RuntimeException(e);
      }
    }
  }

  /**
   * Returns the stored kind for an id, or null when no row matches or the value is NULL.
   */
  @Override
  public String findKind(String id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT kind FROM messages WHERE id = ?", 1);
    _statement.bindString(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column index 0 is used directly because the query selects only kind.
      return _cursor.moveToFirst() ? _cursor.getString(0) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
