package unnamed;

import androidx.recyclerview.selection.ItemDetailsLookup;

/** ItemDetailsLookup under the name the trip adapters use; Details are its ItemDetails. */
public abstract class TripItemLookup<K> extends ItemDetailsLookup<K> {
    public abstract static class Details<K> extends ItemDetailsLookup.ItemDetails<K> {
    }
}
