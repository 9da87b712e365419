/*
 * Sets the shared flag from ChangeFlags.getChangedFlag() to true on every content change; nothing
 * here resets it.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

public final class ContentChangeObserver extends ContentObserver {
    public ContentChangeObserver(Handler handler) {
        super((Handler) null);
    }

    @Override
    public final void onChange(boolean z) {
        ChangeFlags.getChangedFlag().set(true);
    }
}
