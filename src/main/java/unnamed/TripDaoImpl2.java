/*
 * Stores and loads SingleTrip objects in the trip table through Room, with 17 text columns per
 * row. The write methods insert, insertAll, update, deleteById and deleteAll all run through
 * CoroutinesRoom.execute with true. Each wraps its work in __db.c() before, __db.v() after success
 * and __db.g() in a finally block. The reads getById and getAll rebuild objects column by column
 * from a cursor. Segments, destinations and banner_states are turned into text by
 * SegmentsConverter.a, DestinationsConverter.a and JsonUtils.a when written, and by the matching b
 * methods when read back.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Suspending methods take a Continuation and return Object, the compiled form of Kotlin suspend
 * functions: the result is either the value or a suspension marker from CoroutinesRoom.execute.
 * getById alone is a plain blocking call.
 */
public final class TripDaoImpl2 implements HiddenTripDao2 {
    /**
     * Shared by every adapter, statement and method; each write brackets its work with c(), v()
     * and g() on this object.
     */
    public final androidx.room.g_2 __db;

    /**
     * Used by insert and insertAll; it binds 17 placeholders per trip.
     */
    public final EntityInsertionAdapter<SingleTrip> __insertionAdapterOfSingleTrip;

    /**
     * Used only by update; it binds 18 placeholders, the last being the id for the WHERE clause.
     */
    public final EntityDeletionOrUpdateAdapter<SingleTrip> __updateAdapterOfSingleTrip;

    /**
     * One reusable DELETE-by-id statement; each use must acquire it and release it again
     * afterwards.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteById;

    /**
     * One reusable DELETE of every row, acquired and released by deleteAll in the same way.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    /**
     * Builds every adapter and shared statement once, all from the same __db. Each anonymous class
     * supplies only its SQL text and, for the adapters, how a SingleTrip fills the placeholders.
     */
    public TripDaoImpl2(final androidx.room.g_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfSingleTrip = new EntityInsertionAdapter<SingleTrip>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that conflicts on a unique constraint is replaced instead
                // of making the insert fail.
                return "INSERT OR REPLACE INTO `trip` (`id`,`traveler_id`,`agentPhoneNumber`,`name`,`custom_name`,`source`,`segments`,`destinations`,`start_date_time`,`end_date_time`,`last_modification_date_time`,`img_src`,`reservation_name`,`ready_to_go_url`,`banner_states`,`traveler_email`,`surveyUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Placeholder positions follow the query's column list: 1 id from F(), 2 traveler_id
            // from U(), 3 agentPhoneNumber from h(), 4 name from J(), and so on up to 17 surveyUrl
            // from R(). Each value is checked for null; null becomes bindNull, and any other
            // string becomes bindString.
            @Override
            public void bind(final SupportSQLiteStatement stmt, final SingleTrip value) {
                if (value.F() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.F());
                }
                if (value.U() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.U());
                }
                if (value.h() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.h());
                }
                if (value.J() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.J());
                }
                if (value.q() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.q());
                }
                if (value.O() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.O());
                }
                // Segments are not bound directly. SegmentsConverter.a turns N() into text first,
                // and a null result from it is stored as SQL NULL.
                final String _tmp = SegmentsConverter.a(value.N());
                if (_tmp == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmp);
                }
                // Destinations follow the same pattern through DestinationsConverter.a.
                final String _tmp_1 = DestinationsConverter.a(value.r());
                if (_tmp_1 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp_1);
                }
                if (value.P() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.P());
                }
                if (value.w() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.w());
                }
                if (value.I() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.I());
                }
                if (value.G() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.G());
                }
                if (value.L() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.L());
                }
                if (value.K() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.K());
                }
                // banner_states goes through JsonUtils.a; getById and getAll read it back with
                // JsonUtils.b.
                final String _tmp_2 = JsonUtils.a(value.l());
                if (_tmp_2 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, _tmp_2);
                }
                if (value.T() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.T());
                }
                if (value.R() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.R());
                }
            }
        };
        // Deletion adapter is built but never kept.
        new EntityDeletionOrUpdateAdapter<SingleTrip>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `trip` WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final SingleTrip value) {
                if (value.F() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.F());
                }
            }
        };
        // The update adapter's bind repeats the insert mapping for positions 1 to 17 and adds the
        // id again at 18.
        this.__updateAdapterOfSingleTrip = new EntityDeletionOrUpdateAdapter<SingleTrip>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation fail this statement, and the WHERE clause
                // selects the row by id, which is the 18th placeholder.
                return "UPDATE OR ABORT `trip` SET `id` = ?,`traveler_id` = ?,`agentPhoneNumber` = ?,`name` = ?,`custom_name` = ?,`source` = ?,`segments` = ?,`destinations` = ?,`start_date_time` = ?,`end_date_time` = ?,`last_modification_date_time` = ?,`img_src` = ?,`reservation_name` = ?,`ready_to_go_url` = ?,`banner_states` = ?,`traveler_email` = ?,`surveyUrl` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final SingleTrip value) {
                if (value.F() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.F());
                }
                if (value.U() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.U());
                }
                if (value.h() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.h());
                }
                if (value.J() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.J());
                }
                if (value.q() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.q());
                }
                if (value.O() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.O());
                }
                // The converters run in the same order as in the insert adapter. Positions here
                // must match the SET list of the query above, or values land in the wrong columns.
                final String _tmp = SegmentsConverter.a(value.N());
                if (_tmp == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmp);
                }
                final String _tmp_1 = DestinationsConverter.a(value.r());
                if (_tmp_1 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp_1);
                }
                if (value.P() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.P());
                }
                if (value.w() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.w());
                }
                if (value.I() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.I());
                }
                if (value.G() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.G());
                }
                if (value.L() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.L());
                }
                if (value.K() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.K());
                }
                final String _tmp_2 = JsonUtils.a(value.l());
                if (_tmp_2 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, _tmp_2);
                }
                if (value.T() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.T());
                }
                if (value.R() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.R());
                }
                // F() fills both SET id and WHERE id, so update never changes a row's id. If F()
                // is null, the WHERE compares with NULL, matches no row, and update returns 0.
                if (value.F() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.F());
                }
            }
        };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // deleteById binds this with the trip id, or with NULL when the id is null.
                final String _query = "DELETE FROM trip WHERE id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so deleteAll empties the table.
                final String _query = "DELETE FROM trip";
                return _query;
            }
        };
    }

    /**
     * Inserts one trip and returns its row id. The true flag passed to CoroutinesRoom.execute
     * requests a transaction context for the write.
     */
    @Override
    public Object insert(final SingleTrip trip, final Continuation<? super Long> arg1) {
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // Every write here shares this order: c(), then the work, then v(), with g() in
                // finally. If the insert throws, v() is skipped but g() still runs.
                __db.c();
                try {
                    // Returns the row id of the inserted or replacing row.
                    final Long _result = __insertionAdapterOfSingleTrip.insertAndReturnId(trip);
                    __db.v();
                    return _result;
                } finally {
                    __db.g();
                }
            }
        }, arg1);
    }

    /**
     * Updates the row whose id matches the trip and returns how many rows changed.
     */
    @Override
    public Object update(final SingleTrip trip, final Continuation<? super Integer> arg1) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                __db.c();
                try {
                    int _total = 0;
                    // handle binds the trip and returns the affected row count. _total starts at
                    // 0, so a trip with no stored row gives 0 and one match gives 1.
                    _total += __updateAdapterOfSingleTrip.handle(trip);
                    __db.v();
                    return _total;
                } finally {
                    __db.g();
                }
            }
        }, arg1);
    }

    /**
     * Deletes one trip by id and returns the number of rows removed.
     */
    @Override
    public Object deleteById(final String tripId, final Continuation<? super Integer> arg1) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // The shared statement is acquired and bound before c(). It is released in the
                // finally after g(), so it goes back even when the delete throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
                // A null id binds NULL, and id = NULL is never true in SQL, so nothing is deleted
                // and the result is 0.
                if (tripId == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, tripId);
                }
                __db.c();
                try {
                    // executeUpdateDelete returns the number of rows removed: 1 when the id is
                    // stored once, 0 when it is absent.
                    final Integer _result = _stmt.executeUpdateDelete();
                    __db.v();
                    return _result;
                } finally {
                    __db.g();
                    __preparedStmtOfDeleteById.release(_stmt);
                }
            }
        }, arg1);
    }

    /**
     * Clears the table; the row count is discarded and Unit is returned.
     */
    @Override
    public Object deleteAll(final Continuation<? super Unit> arg1) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Acquired before c() and released after g() in finally, as in deleteById.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                __db.c();
                try {
                    _stmt.executeUpdateDelete();
                    __db.v();
                    return Unit.INSTANCE;
                } finally {
                    __db.g();
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, arg1);
    }

    /**
     * Blocking lookup on the calling thread. Unlike the other methods, it does not go through
     * CoroutinesRoom.execute and never calls c(), v() or g().
     */
    @Override
    public SingleTrip getById(final String tripId) {
        final String _sql = "SELECT * FROM trip WHERE id = ?";
        // Takes a pooled query with one argument slot; it goes back to the pool through
        // _statement.release() in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (tripId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, tripId);
        }
        // __db.b() is called before the query runs; no other method here calls it.
        __db.b();
        // The third argument false is maybeCopy, so the cursor is read as returned rather than
        // copied first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Columns are found by name because the query uses SELECT *. A missing column makes
            // getColumnIndexOrThrow throw IllegalArgumentException before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTravelerId = CursorUtil.getColumnIndexOrThrow(_cursor, "traveler_id");
            final int _cursorIndexOfAgentPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "agentPhoneNumber");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCustomName = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_name");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            final int _cursorIndexOfSegments = CursorUtil.getColumnIndexOrThrow(_cursor, "segments");
            final int _cursorIndexOfDestinations = CursorUtil.getColumnIndexOrThrow(_cursor, "destinations");
            final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date_time");
            final int _cursorIndexOfEndDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date_time");
            final int _cursorIndexOfLastModificationDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modification_date_time");
            final int _cursorIndexOfImgSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "img_src");
            final int _cursorIndexOfReservationName = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_name");
            final int _cursorIndexOfReadyToGoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ready_to_go_url");
            final int _cursorIndexOfBannerStates = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_states");
            final int _cursorIndexOfTravelerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "traveler_email");
            final int _cursorIndexOfSurveyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyUrl");
            final SingleTrip _result;
            // Only the first row is read. With no match, moveToFirst returns false and the method
            // returns null; with several matches, the rest are ignored.
            if (_cursor.moveToFirst()) {
                final String _tmpId;
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                // id and name go through the SingleTrip constructor. The other 15 columns are set
                // afterwards through setters; for example, traveler_id is set by x0 and
                // agentPhoneNumber by f0.
                _result = new SingleTrip(_tmpId,_tmpName);
                final String _tmpTravelerId;
                _tmpTravelerId = _cursor.getString(_cursorIndexOfTravelerId);
                _result.x0(_tmpTravelerId);
                final String _tmpAgentPhoneNumber;
                _tmpAgentPhoneNumber = _cursor.getString(_cursorIndexOfAgentPhoneNumber);
                _result.f0(_tmpAgentPhoneNumber);
                final String _tmpCustomName;
                _tmpCustomName = _cursor.getString(_cursorIndexOfCustomName);
                _result.h0(_tmpCustomName);
                final String _tmpSource;
                _tmpSource = _cursor.getString(_cursorIndexOfSource);
                _result.t0(_tmpSource);
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfSegments);
                // Segments and destinations come back as text and are rebuilt with the b method of
                // the same converter whose a method wrote them.
                _result.s0(SegmentsConverter.b(_tmp));
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfDestinations);
                _result.i0(DestinationsConverter.b(_tmp_1));
                final String _tmpStartDateTime;
                _tmpStartDateTime = _cursor.getString(_cursorIndexOfStartDateTime);
                _result.u0(_tmpStartDateTime);
                final String _tmpEndDateTime;
                _tmpEndDateTime = _cursor.getString(_cursorIndexOfEndDateTime);
                _result.j0(_tmpEndDateTime);
                final String _tmpLastModificationDateTime;
                _tmpLastModificationDateTime = _cursor.getString(_cursorIndexOfLastModificationDateTime);
                _result.n0(_tmpLastModificationDateTime);
                final String _tmpImgSrc;
                _tmpImgSrc = _cursor.getString(_cursorIndexOfImgSrc);
                _result.m0(_tmpImgSrc);
                final String _tmpReservationName;
                _tmpReservationName = _cursor.getString(_cursorIndexOfReservationName);
                _result.q0(_tmpReservationName);
                final String _tmpReadyToGoUrl;
                _tmpReadyToGoUrl = _cursor.getString(_cursorIndexOfReadyToGoUrl);
                _result.p0(_tmpReadyToGoUrl);
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfBannerStates);
                // banner_states is rebuilt with JsonUtils.b, the read side of the JsonUtils.a call
                // in the adapters.
                _result.g0(JsonUtils.b(_tmp_2));
                final String _tmpTravelerEmail;
                _tmpTravelerEmail = _cursor.getString(_cursorIndexOfTravelerEmail);
                _result.w0(_tmpTravelerEmail);
                final String _tmpSurveyUrl;
                _tmpSurveyUrl = _cursor.getString(_cursorIndexOfSurveyUrl);
                _result.v0(_tmpSurveyUrl);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed first and then the pooled query is released, both on normal
            // return and on exception.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Loads every trip in one read. CoroutinesRoom.execute receives false, so no transaction
     * context is requested.
     */
    @Override
    public Object getAll(final Continuation<? super List<SingleTrip>> arg1) {
        final String _sql = "SELECT * FROM trip";
        // Acquired when getAll is called, but released only in the callable's finally block after
        // the rows are read.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.execute(__db, false, new Callable<List<SingleTrip>>() {
            @Override
            public List<SingleTrip> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfTravelerId = CursorUtil.getColumnIndexOrThrow(_cursor, "traveler_id");
                    final int _cursorIndexOfAgentPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "agentPhoneNumber");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfCustomName = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_name");
                    final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
                    final int _cursorIndexOfSegments = CursorUtil.getColumnIndexOrThrow(_cursor, "segments");
                    final int _cursorIndexOfDestinations = CursorUtil.getColumnIndexOrThrow(_cursor, "destinations");
                    final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date_time");
                    final int _cursorIndexOfEndDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date_time");
                    final int _cursorIndexOfLastModificationDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "last_modification_date_time");
                    final int _cursorIndexOfImgSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "img_src");
                    final int _cursorIndexOfReservationName = CursorUtil.getColumnIndexOrThrow(_cursor, "reservation_name");
                    final int _cursorIndexOfReadyToGoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "ready_to_go_url");
                    final int _cursorIndexOfBannerStates = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_states");
                    final int _cursorIndexOfTravelerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "traveler_email");
                    final int _cursorIndexOfSurveyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "surveyUrl");
                    // Capacity is the row count; an empty table gives an empty list, never null.
                    final List<SingleTrip> _result = new ArrayList<SingleTrip>(_cursor.getCount());
                    // moveToNext starts before the first row, so each row is visited once in
                    // cursor order; a two-row table yields two trips.
                    while (_cursor.moveToNext()) {
                        final SingleTrip _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        // Uses the same column-to-setter mapping as getById, so a change to one
                        // must be repeated in the other.
                        _item = new SingleTrip(_tmpId,_tmpName);
                        final String _tmpTravelerId;
                        _tmpTravelerId = _cursor.getString(_cursorIndexOfTravelerId);
                        _item.x0(_tmpTravelerId);
                        final String _tmpAgentPhoneNumber;
                        _tmpAgentPhoneNumber = _cursor.getString(_cursorIndexOfAgentPhoneNumber);
                        _item.f0(_tmpAgentPhoneNumber);
                        final String _tmpCustomName;
                        _tmpCustomName = _cursor.getString(_cursorIndexOfCustomName);
                        _item.h0(_tmpCustomName);
                        final String _tmpSource;
                        _tmpSource = _cursor.getString(_cursorIndexOfSource);
                        _item.t0(_tmpSource);
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfSegments);
                        _item.s0(SegmentsConverter.b(_tmp));
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfDestinations);
                        _item.i0(DestinationsConverter.b(_tmp_1));
                        final String _tmpStartDateTime;
                        _tmpStartDateTime = _cursor.getString(_cursorIndexOfStartDateTime);
                        _item.u0(_tmpStartDateTime);
                        final String _tmpEndDateTime;
                        _tmpEndDateTime = _cursor.getString(_cursorIndexOfEndDateTime);
                        _item.j0(_tmpEndDateTime);
                        final String _tmpLastModificationDateTime;
                        _tmpLastModificationDateTime = _cursor.getString(_cursorIndexOfLastModificationDateTime);
                        _item.n0(_tmpLastModificationDateTime);
                        final String _tmpImgSrc;
                        _tmpImgSrc = _cursor.getString(_cursorIndexOfImgSrc);
                        _item.m0(_tmpImgSrc);
                        final String _tmpReservationName;
                        _tmpReservationName = _cursor.getString(_cursorIndexOfReservationName);
                        _item.q0(_tmpReservationName);
                        final String _tmpReadyToGoUrl;
                        _tmpReadyToGoUrl = _cursor.getString(_cursorIndexOfReadyToGoUrl);
                        _item.p0(_tmpReadyToGoUrl);
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfBannerStates);
                        _item.g0(JsonUtils.b(_tmp_2));
                        final String _tmpTravelerEmail;
                        _tmpTravelerEmail = _cursor.getString(_cursorIndexOfTravelerEmail);
                        _item.w0(_tmpTravelerEmail);
                        final String _tmpSurveyUrl;
                        _tmpSurveyUrl = _cursor.getString(_cursorIndexOfSurveyUrl);
                        _item.v0(_tmpSurveyUrl);
                        // Appended only after all 17 columns are set, so each list entry is fully
                        // filled.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, arg1);
    }

    /**
     * Inserts a list of trips and returns their row ids.
     */
    @Override
    public Object insertAll(final List<SingleTrip> trips,
            final Continuation<? super List<Long>> arg1) {
        return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                __db.c();
                try {
                    // Every trip is written between one c() and v() pair. Ids come back in the
                    // order of trips, so three trips yield three ids and an empty list yields an
                    // empty one. If any insert throws, v() is skipped for the whole batch.
                    final List<Long> _result = __insertionAdapterOfSingleTrip.insertAndReturnIdsList(trips);
                    __db.v();
                    return _result;
                } finally {
                    __db.g();
                }
            }
        }, arg1);
    }
}
