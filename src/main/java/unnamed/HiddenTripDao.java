/*
 * Room data-access object for the hidden_trip table that inserts HiddenTrip rows, lists them (all
 * of them or those for one user id) and deletes them, either as objects or by id. Each operation
 * is handed to RoomCoroutines.execute as a Callable with a Continuation. Reads map every cursor
 * row to a new HiddenTrip by column name. Writes bind trip fields by position into statements held
 * by three helpers built in the constructor, and each write runs in a database transaction that
 * commits only if setTransactionSuccessful is reached.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class HiddenTripDao implements ContextualMessageDao {
    /**
     * Shared by all operations; every write begins and ends its transaction on this database.
     */
    public final RoomDatabase database;
    public final InsertAdapter<HiddenTrip> insertAdapter;
    public final DeleteAdapter<HiddenTrip> deleteAdapter;
    public final SharedStatement deleteByIdStatement;

    public HiddenTripDao(RoomDatabase database) {
        this.database = database;
        // Binds trip fields to the eight INSERT placeholders by position, so the order here must
        // match the column list in createQuery. A null field is bound as SQL NULL instead of being
        // passed to bindString.
        insertAdapter = new InsertAdapter<HiddenTrip>(database) {
            @Override
            public void bind(BoundStatement statement, HiddenTrip trip) {
                if (trip.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, trip.getId());
                }
                if (trip.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, trip.getName());
                }
                if (trip.getStartDateTime() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, trip.getStartDateTime());
                }
                if (trip.getEndDateTime() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, trip.getEndDateTime());
                }
                if (trip.getReservationName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, trip.getReservationName());
                }
                if (trip.getStartTimezone() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, trip.getStartTimezone());
                }
                if (trip.getEndTimezone() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, trip.getEndTimezone());
                }
                if (trip.getUserId() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, trip.getUserId());
                }
            }

            @Override
            public String createQuery() {
                // With OR REPLACE, a row that clashes with an existing one on a unique key
                // replaces it instead of making the insert fail.
                return "INSERT OR REPLACE INTO `hidden_trip` (`id`,`name`,`start_date_time`,`end_date_time`,`reservation_name`,`start_timezone`,`end_timezone`,`user_id`) VALUES (?,?,?,?,?,?,?,?)";
            }
        };
        // Matches rows by id alone; the trip's other fields play no part in which row is deleted.
        deleteAdapter = new DeleteAdapter<HiddenTrip>(database) {
            @Override
            public void bind(BoundStatement statement, HiddenTrip trip) {
                if (trip.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, trip.getId());
                }
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `hidden_trip` WHERE `id` = ?";
            }
        };
        // Reusable statement for deleting by a bare id string; deleteById acquires it for each
        // call and hands it back afterwards.
        deleteByIdStatement = new SharedStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM hidden_trip WHERE id = ?";
            }
        };
    }

    /**
     * The anonymous Callable classes below reach the DAO's database and helpers through these
     * static accessors.
     */
    public static RoomDatabase getDatabase(HiddenTripDao dao) {
        return dao.database;
    }

    public static InsertAdapter getInsertAdapter(HiddenTripDao dao) {
        return dao.insertAdapter;
    }

    public static DeleteAdapter getDeleteAdapter(HiddenTripDao dao) {
        return dao.deleteAdapter;
    }

    public static SharedStatement getDeleteByIdStatement(HiddenTripDao dao) {
        return dao.deleteByIdStatement;
    }

    @Override
    public Object getAll(Continuation<? super List<HiddenTrip>> continuation) {
        // The query takes no arguments (count 0) and is released only after the Callable has read
        // the cursor.
        RoomQuery query = RoomQuery.acquire("SELECT * FROM hidden_trip", 0);
        // Reads pass false and writes pass true as the second argument to RoomCoroutines.execute.
        return RoomCoroutines.execute(database, false, new Callable<List<HiddenTrip>>() {
            @Override
            public List<HiddenTrip> call() {
                Cursor cursor = DbUtils.query(HiddenTripDao.getDatabase(HiddenTripDao.this), query, false, null);
                List<HiddenTrip> list;
                try {
                    // Columns are located by name, so the mapping does not depend on the column
                    // order that SELECT * returns.
                    int idIndex = CursorUtils.columnIndex(cursor, "id");
                    int nameIndex = CursorUtils.columnIndex(cursor, "name");
                    int startDateTimeIndex = CursorUtils.columnIndex(cursor, "start_date_time");
                    int endDateTimeIndex = CursorUtils.columnIndex(cursor, "end_date_time");
                    int reservationNameIndex = CursorUtils.columnIndex(cursor, "reservation_name");
                    int startTimezoneIndex = CursorUtils.columnIndex(cursor, "start_timezone");
                    int endTimezoneIndex = CursorUtils.columnIndex(cursor, "end_timezone");
                    int userIdIndex = CursorUtils.columnIndex(cursor, "user_id");
                    // getCount only presizes the list; a table with no rows yields an empty list,
                    // never null.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        HiddenTrip trip = new HiddenTrip();
                        trip.setId(cursor.getString(idIndex));
                        trip.setName(cursor.getString(nameIndex));
                        trip.setStartDateTime(cursor.getString(startDateTimeIndex));
                        trip.setEndDateTime(cursor.getString(endDateTimeIndex));
                        trip.setReservationName(cursor.getString(reservationNameIndex));
                        trip.setStartTimezone(cursor.getString(startTimezoneIndex));
                        trip.setEndTimezone(cursor.getString(endTimezoneIndex));
                        trip.setUserId(cursor.getString(userIdIndex));
                        list.add(trip);
                    }
                } finally {
                    // Closing the cursor and releasing the query in finally frees both even when
                    // mapping a row throws.
                    cursor.close();
                    query.release();
                }
                return list;
            }
        }, continuation);
    }

    @Override
    public Object insert(HiddenTrip trip, Continuation<? super Long> continuation) {
        return RoomCoroutines.execute(database, true, new Callable<Long>() {
            @Override
            public Long call() {
                HiddenTripDao.getDatabase(HiddenTripDao.this).beginTransaction();
                try {
                    // The row id from insertAndReturnId becomes the Long result delivered to the
                    // continuation.
                    long rowId = HiddenTripDao.getInsertAdapter(HiddenTripDao.this).insertAndReturnId(trip);
                    HiddenTripDao.getDatabase(HiddenTripDao.this).setTransactionSuccessful();
                    return rowId;
                } finally {
                    // endTransaction commits only if setTransactionSuccessful ran, so a failing
                    // insert is rolled back and its exception propagates.
                    HiddenTripDao.getDatabase(HiddenTripDao.this).endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getByUserId(String userId, Continuation<? super List<HiddenTrip>> continuation) {
        // The single argument is bound before the Callable is built. A null userId binds NULL, and
        // because user_id = NULL is never true in SQL, that lookup yields an empty list.
        RoomQuery query = RoomQuery.acquire("SELECT * FROM hidden_trip WHERE user_id = ?", 1);
        if (userId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, userId);
        }
        // Maps rows exactly as getAll does, but only those the filtered query returns.
        return RoomCoroutines.execute(database, false, new Callable<List<HiddenTrip>>() {
            @Override
            public List<HiddenTrip> call() {
                Cursor cursor = DbUtils.query(HiddenTripDao.getDatabase(HiddenTripDao.this), query, false, null);
                List<HiddenTrip> list;
                try {
                    int idIndex = CursorUtils.columnIndex(cursor, "id");
                    int nameIndex = CursorUtils.columnIndex(cursor, "name");
                    int startDateTimeIndex = CursorUtils.columnIndex(cursor, "start_date_time");
                    int endDateTimeIndex = CursorUtils.columnIndex(cursor, "end_date_time");
                    int reservationNameIndex = CursorUtils.columnIndex(cursor, "reservation_name");
                    int startTimezoneIndex = CursorUtils.columnIndex(cursor, "start_timezone");
                    int endTimezoneIndex = CursorUtils.columnIndex(cursor, "end_timezone");
                    int userIdIndex = CursorUtils.columnIndex(cursor, "user_id");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        HiddenTrip trip = new HiddenTrip();
                        trip.setId(cursor.getString(idIndex));
                        trip.setName(cursor.getString(nameIndex));
                        trip.setStartDateTime(cursor.getString(startDateTimeIndex));
                        trip.setEndDateTime(cursor.getString(endDateTimeIndex));
                        trip.setReservationName(cursor.getString(reservationNameIndex));
                        trip.setStartTimezone(cursor.getString(startTimezoneIndex));
                        trip.setEndTimezone(cursor.getString(endTimezoneIndex));
                        trip.setUserId(cursor.getString(userIdIndex));
                        list.add(trip);
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                return list;
            }
        }, continuation);
    }

    @Override
    public Object delete(List<HiddenTrip> trips, Continuation<? super UnitValue> continuation) {
        return RoomCoroutines.execute(database, true, new Callable<UnitValue>() {
            @Override
            public UnitValue call() {
                HiddenTripDao.getDatabase(HiddenTripDao.this).beginTransaction();
                try {
                    // All trips are deleted in a single transaction: if handleMultiple throws
                    // part-way, endTransaction rolls back and none of them are removed.
                    HiddenTripDao.getDeleteAdapter(HiddenTripDao.this).handleMultiple(trips);
                    HiddenTripDao.getDatabase(HiddenTripDao.this).setTransactionSuccessful();
                    return UnitValue.INSTANCE;
                } finally {
                    HiddenTripDao.getDatabase(HiddenTripDao.this).endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteById(String id, Continuation<? super Integer> continuation) {
        return RoomCoroutines.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                // The statement is acquired and bound before the transaction starts and released
                // in finally after endTransaction, so it goes back to the shared helper whether or
                // not the delete succeeds.
                BoundStatement statement = HiddenTripDao.getDeleteByIdStatement(HiddenTripDao.this).acquire();
                String s = id;
                // A null id binds NULL, which matches no row, so the call then returns 0.
                if (s == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, s);
                }
                HiddenTripDao.getDatabase(HiddenTripDao.this).beginTransaction();
                Integer integer;
                try {
                    // The result is the number of rows deleted, for example 1 when one row had
                    // that id and 0 when none did.
                    integer = statement.executeUpdateDelete();
                    HiddenTripDao.getDatabase(HiddenTripDao.this).setTransactionSuccessful();
                } finally {
                    HiddenTripDao.getDatabase(HiddenTripDao.this).endTransaction();
                    HiddenTripDao.getDeleteByIdStatement(HiddenTripDao.this).release(statement);
                }
                return integer;
            }
        }, continuation);
    }
}
