/*
 * Keeps values up to a total weight of maxSize and evicts the least recently used entries first.
 * The access-ordered map puts the eldest entry at the front of iteration, and size holds the sum
 * of stored weights. put and remove keep that sum current, and trimToSize drops entries from the
 * front. Subclasses may override getSize, which defaults to 1 per entry, and onItemEvicted.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruSizeCache<T, Y> {
    /**
     * The true flag orders entries by access, so get moves an entry to the end, away from
     * eviction.
     */
    public final Map<T, Entry<Y>> entryMap = new LinkedHashMap<>(100, 0.75f, true);
    public long maxSize;
    public long size;

    public static final class Entry<Y> {
        public final int size;
        public final Y value;

        public Entry(Y y, int i) {
            this.value = y;
            this.size = i;
        }
    }

    public LruSizeCache(long j) {
        this.maxSize = j;
    }

    public void evictAll() {
        trimToSize(0);
    }

    public final void trimToMaxSize() {
        trimToSize(this.maxSize);
    }

    public synchronized Y get(T t) {
        Entry<Y> entry;
        entry = this.entryMap.get(t);
        return entry != null ? entry.value : null;
    }

    public synchronized long getMaxSize() {
        return this.maxSize;
    }

    public synchronized Y put(T t, Y y) {
        Entry<Y> previous;
        int size = getSize(y);
        long j = (long) size;
        // An item at least as heavy as the whole cache is rejected and reported as evicted. With
        // maxSize 1 and the default weight of 1, every put ends here.
        if (j >= this.maxSize) {
            onItemEvicted(t, y);
            return null;
        }
        if (y != null) {
            this.size += j;
        }
        previous = this.entryMap.put(t, y == null ? null : new Entry<>(y, size));
        if (previous != null) {
            this.size -= (long) previous.size;
            // Putting an equal value under the same key does not report the old value as evicted.
            if (!previous.value.equals(y)) {
                onItemEvicted(t, previous.value);
            }
        }
        trimToMaxSize();
        return previous != null ? previous.value : null;
    }

    public synchronized Y remove(T t) {
        Entry<Y> removed;
        removed = this.entryMap.remove(t);
        if (removed == null) {
            return null;
        }
        this.size -= (long) removed.size;
        return removed.value;
    }

    public synchronized void trimToSize(long j) {
        while (this.size > j) {
            Iterator<Map.Entry<T, Entry<Y>>> it = this.entryMap.entrySet().iterator();
            Map.Entry<T, Entry<Y>> eldest = it.next();
            Entry<Y> value = eldest.getValue();
            this.size -= (long) value.size;
            T key = eldest.getKey();
            it.remove();
            onItemEvicted(key, value.value);
        }
    }

    public int getSize(Y y) {
        return 1;
    }

    public void onItemEvicted(T t, Y y) {
    }
}
