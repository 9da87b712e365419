// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

import android.content.ContentValues;

/** Updates the rows the selection matches with updateValues, or inserts insertValues when none match. */
public class UpsertMessageOperation extends DbOperation {
    public final ContentValues insertValues;
    public final ContentValues updateValues;
    public final String selection;
    public final String[] selectionArgs;

    public UpsertMessageOperation(ContentValues insertValues, ContentValues updateValues, String selection, String[] selectionArgs) {
        this.insertValues = insertValues;
        this.updateValues = updateValues;
        this.selection = selection;
        this.selectionArgs = selectionArgs;
    }

    @Override
    public long apply(BaseDbTable.Table table) {
        return table.insertOrUpdate(insertValues, updateValues, selection, selectionArgs);
    }
}
