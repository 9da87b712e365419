// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

import android.content.ContentValues;

/** Updates the rows a where clause matches; an update yields no new row, so -1. */
public class DbUpdateOperation extends DbOperation {
    public final ContentValues values;
    public final String whereClause;
    public final String[] whereArgs;

    public DbUpdateOperation(ContentValues values, String whereClause, String[] whereArgs) {
        this.values = values;
        this.whereClause = whereClause;
        this.whereArgs = whereArgs;
    }

    @Override
    public long apply(BaseDbTable.Table table) {
        table.update(values, whereClause, whereArgs);
        return -1L;
    }
}
