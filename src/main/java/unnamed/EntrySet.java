/*
 * Set-of-entries view over a SortedArrayMap in which add, remove, clear and size go straight to
 * the map, so changes made through either one show in the other. Membership is decided by looking
 * up the entry's key and comparing the stored value with the entry's value.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class EntrySet extends AbstractSet {
    public final SortedArrayMap map;

    public EntrySet(SortedArrayMap map) {
        this.map = map;
    }

    /**
     * Rejects an entry whose key already maps to an equal value; otherwise it puts the entry,
     * replacing any different value stored under that key. The key must be Comparable or the cast
     * fails.
     */
    public boolean add(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        if (contains(entry)) {
            return false;
        }
        map.putEntry((Comparable) entry.getKey(), entry.getValue());
        return true;
    }

    public void clear() {
        map.clear();
    }

    /**
     * An absent key and a null entry value both give null here, so such an entry is reported as
     * contained.
     */
    public boolean contains(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        Object obj2 = map.get(entry.getKey());
        Object value = entry.getValue();
        if (obj2 == value) {
            return true;
        }
        if (obj2 == null || !obj2.equals(value)) {
            return false;
        }
        return true;
    }

    public Iterator iterator() {
        return new com.google.android.gms.internal.vision.t(this.map, (AccessMarker) null);
    }

    /**
     * Removes the key only when it currently maps to the entry's value; a matching key with a
     * different value is left alone.
     */
    public boolean remove(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        if (!contains(entry)) {
            return false;
        }
        map.remove(entry.getKey());
        return true;
    }

    public int size() {
        return map.size();
    }

    public EntrySet(SortedArrayMap map, AccessMarker marker) {
        this(map);
    }
}
