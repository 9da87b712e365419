/*
 * Elements added one at a time must be Strings, but addAll can bring in raw byte elements from
 * another RawStringList, and mutableCopyWithCapacity keeps them raw. get decodes on demand and
 * writes the decoded String back only when the bytes are valid UTF-8, so invalid bytes are decoded
 * again on every read. Mutating methods call ensureMutable before changing the backing list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

/**
 * String list whose elements are held as strings, byte sequences or UTF-8 byte arrays
 * and decoded on access.
 */
public final class LazyStringArrayList extends ProtoListBase implements RawStringList, RandomAccess {

    /**
     * Shared empty instance, frozen with makeImmutable inside the static initializer.
     */
    public static final LazyStringArrayList EMPTY;

    static {
        EMPTY = new LazyStringArrayList();
        EMPTY.makeImmutable();
    }

    public final List<Object> list;

    public LazyStringArrayList() {
        this(10);
    }

    public LazyStringArrayList(int initialCapacity) {
        this(new ArrayList<Object>(initialCapacity));
    }

    public LazyStringArrayList(ArrayList<Object> array) {
        list = array;
    }

    /**
     * Anything that is neither a String nor a ByteSequence is cast to byte[], so any other element
     * type fails with ClassCastException.
     */
    public static String asString(Object o) {
        if (o instanceof String) {
            return (String) o;
        } else if (o instanceof ByteSequence) {
            return ((ByteSequence) o).toUtf8String();
        } else {
            return Utf8Bytes.decode((byte[]) o);
        }
    }

    @Override
    public final void add(int index, Object element) {
        // The cast comes before ensureMutable, so a non-String element fails with
        // ClassCastException even on a mutable list.
        String s = (String) element;
        ensureMutable();
        list.add(index, s);
        modCount++;
    }

    @Override
    public final boolean addAll(int index, Collection c) {
        ensureMutable();
        // Another RawStringList is added through its asUnmodifiableList view, which for this class
        // wraps the raw backing list, so byte elements stay undecoded.
        Collection collection = c instanceof RawStringList ? ((RawStringList) c).asUnmodifiableList() : c;
        boolean ret = list.addAll(index, collection);
        modCount++;
        return ret;
    }

    @Override
    public final boolean addAll(Collection collection) {
        return addAll(size(), collection);
    }

    @Override
    public final MutableProtoList mutableCopyWithCapacity(int capacity) {
        // A capacity below the current size is rejected, for example 3 for a list of 5. The copy
        // keeps each element in its raw form.
        if (capacity < size()) {
            throw new IllegalArgumentException();
        }
        ArrayList<Object> newList = new ArrayList<>(capacity);
        newList.addAll(list);
        return new LazyStringArrayList(newList);
    }

    @Override
    public final void clear() {
        ensureMutable();
        list.clear();
        modCount++;
    }

    @Override
    public final Object getRaw(int index) {
        return list.get(index);
    }

    @Override
    public final Object get(int index) {
        Object o = list.get(index);
        if (o instanceof String) {
            return (String) o;
        } else if (o instanceof ByteSequence) {
            ByteSequence bs = (ByteSequence) o;
            String s = bs.toUtf8String();
            // Only valid UTF-8 is replaced by its decoded String; other bytes stay raw, so getRaw
            // still returns them unchanged.
            if (bs.isValidUtf8()) {
                list.set(index, s);
            }
            return s;
        } else {
            byte[] ba = (byte[]) o;
            String s = Utf8Bytes.decode(ba);
            if (Utf8Bytes.isValidUtf8(ba)) {
                list.set(index, s);
            }
            return s;
        }
    }

    @Override
    public final List<?> asUnmodifiableList() {
        return Collections.unmodifiableList(list);
    }

    @Override
    public final Object remove(int index) {
        ensureMutable();
        Object o = list.remove(index);
        modCount++;
        // The removed element is decoded for the return value, whatever form it was stored in.
        return asString(o);
    }

    @Override
    public final Object set(int index, Object element) {
        String s = (String) element;
        ensureMutable();
        return asString(list.set(index, s));
    }

    @Override
    public final int size() {
        return list.size();
    }

    @Override
    public final RawStringList getUnmodifiableView() {
        // A list that is already not modifiable is returned as is.
        return isModifiable() ? new ReadOnlyStringList(this) : this;
    }
}
