/*
 * Entry-set view over a SortedArrayMap that builds a new iterator from the same map on every
 * iterator() call; the two-argument constructor ignores its AccessMarker.
 */
package unnamed;

import java.util.Iterator;

public final class MessageFieldIterable extends EntrySetView {
    public final SortedArrayMap source;

    public MessageFieldIterable(SortedArrayMap sortedArrayMap) {
        super(sortedArrayMap, null);
        this.source = sortedArrayMap;
    }

    public MessageFieldIterable(SortedArrayMap sortedArrayMap, AccessMarker accessMarker) {
        this(sortedArrayMap);
    }

    @Override
    public final Iterator iterator() {
        return new com.google.android.gms.internal.clearcut.l(this.source, null);
    }
}
