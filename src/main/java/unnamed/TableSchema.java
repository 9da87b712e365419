// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** One table of the SDK's database: its name, create statement and upgrade step. */
public interface TableSchema {
    String getSchemaName();

    String getTableName();

    String getCreateStatement();

    void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
}
