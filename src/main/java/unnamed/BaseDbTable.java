// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.evdedex.infra.Infra;

import java.util.List;

/**
 * One table of the SDK's local database. The database file holds the tables the message store
 * reads and joins: messages, dialogs, users and files, with the columns its queries name.
 */
public class BaseDbTable {
    public final String tableName;

    public BaseDbTable(String tableName) {
        this.tableName = tableName;
    }

    public Table getDatabase() {
        return new Table(ChatDatabase.get(Infra.instance.getApplicationContext()), tableName);
    }

    /** The table's operations, on the shared database. */
    public static class Table {
        public final SQLiteDatabase db;
        public final String name;

        public Table(SQLiteDatabase db, String name) {
            this.db = db;
            this.name = name;
        }

        public Cursor query(String[] columns, String selection, String[] selectionArgs, String groupBy, String having, String orderBy) {
            return db.query(name, columns, selection, selectionArgs, groupBy, having, orderBy);
        }

        public Cursor rawQuery(String sql, Object... args) {
            String[] strings = new String[args == null ? 0 : args.length];
            for (int i = 0; i < strings.length; i++) {
                strings[i] = args[i] == null ? null : String.valueOf(args[i]);
            }
            return db.rawQuery(sql, strings);
        }

        public int update(ContentValues values, String whereClause, String[] whereArgs) {
            return db.update(name, values, whereClause, whereArgs);
        }

        public int delete(String whereClause, String[] whereArgs) {
            return db.delete(name, whereClause, whereArgs);
        }

        public long insert(ContentValues values) {
            return db.insert(name, null, values);
        }

        /** Updates the rows the selection matches with updateValues; with none, inserts insertValues. -1 when rows were updated. */
        public long insertOrUpdate(ContentValues insertValues, ContentValues updateValues, String selection, String[] selectionArgs) {
            int updated = db.update(name, updateValues, selection, selectionArgs);
            if (updated > 0) {
                return -1L;
            }
            return db.insert(name, null, insertValues);
        }

        /** Applies the operations in one transaction, in order, and hands each its row id. */
        public void applyBatch(List<? extends DbOperation> operations) {
            db.beginTransaction();
            try {
                for (DbOperation operation : operations) {
                    operation.deliver(operation.apply(this));
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
    }

    /** The database file and its schema. */
    public static class ChatDatabase extends SQLiteOpenHelper {
        private static ChatDatabase instance;

        public ChatDatabase(Context context) {
            super(context, "evdedex_messaging.db", null, 1);
        }

        public static synchronized SQLiteDatabase get(Context context) {
            if (instance == null) {
                instance = new ChatDatabase(context.getApplicationContext());
            }
            return instance.getWritableDatabase();
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE messages (_id INTEGER PRIMARY KEY AUTOINCREMENT, eventId TEXT UNIQUE, originatorId TEXT, encryptVer INTEGER DEFAULT 0, serverSequence INTEGER, dialogId TEXT, text TEXT, contentType TEXT, type INTEGER, status INTEGER, timeStamp INTEGER, metadata TEXT)");
            db.execSQL("CREATE TABLE dialogs (_id INTEGER PRIMARY KEY AUTOINCREMENT, dialog_id TEXT UNIQUE, conversation_id TEXT, brand_id TEXT, target_id TEXT, state INTEGER, start_timestamp INTEGER, end_timestamp INTEGER)");
            db.execSQL("CREATE TABLE users (_id INTEGER PRIMARY KEY AUTOINCREMENT, originatorId TEXT UNIQUE, encryptVer INTEGER DEFAULT 0, profileImage TEXT, coverImage TEXT, nickname TEXT, firstName TEXT, lastName TEXT, title TEXT, description TEXT, phoneNumber TEXT, userType INTEGER, email TEXT)");
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, fileType TEXT, localUrl TEXT, preview TEXT, loadStatus INTEGER, relatedMessageRowID INTEGER, swiftPath TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
