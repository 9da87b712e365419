// Stand-in for androidx.recyclerview.selection.ItemDetailsLookup (recyclerview-selection is not served from Maven Central): the item under a touch, by position and selection key.
package androidx.recyclerview.selection;

import android.view.MotionEvent;

import androidx.annotation.Nullable;

public abstract class ItemDetailsLookup<K> {
    @Nullable
    public abstract ItemDetails<K> getItemDetails(MotionEvent e);

    public abstract static class ItemDetails<K> {
        public abstract int getPosition();

        @Nullable
        public abstract K getSelectionKey();
    }
}
