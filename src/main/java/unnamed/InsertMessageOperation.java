// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

import android.content.ContentValues;

/** Inserts one row and yields its row id. */
public class InsertMessageOperation extends DbOperation {
    public final ContentValues values;

    public InsertMessageOperation(ContentValues values) {
        this.values = values;
    }

    @Override
    public long apply(BaseDbTable.Table table) {
        return table.insert(values);
    }
}
