/*
 * Map entry view that presents a lazily parsed message field as its value. The key comes from the
 * wrapped entry, getValue resolves the lazy field, and setValue replaces that field's content with
 * a MessageLite.
 */
package unnamed;

import com.google.protobuf.MessageLite;
import java.util.Map;

public final class LazyFieldEntry<K> implements Map.Entry<K, Object> {
    public Map.Entry<K, LazyMessageField> entry;

    public LazyFieldEntry(Map.Entry<K, LazyMessageField> entry) {
        this.entry = entry;
    }

    public LazyFieldEntry(Map.Entry entry, EntryAccessMarker marker) {
        // The marker argument is ignored; this overload only delegates.
        this(entry);
    }

    public final LazyMessageField getLazyField() {
        return this.entry.getValue();
    }

    @Override
    public final K getKey() {
        return this.entry.getKey();
    }

    @Override
    public final Object getValue() {
        LazyMessageField lazyField = this.entry.getValue();
        // A missing lazy field reads as null instead of failing.
        if (lazyField == null) {
            return null;
        }
        return lazyField.getValue();
    }

    @Override
    public final Object setValue(Object value) {
        // Any value that is not a MessageLite, including null, is rejected before the lazy field
        // is touched.
        if (!(value instanceof MessageLite)) {
            throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
        } else {
            return this.entry.getValue().setValue((MessageLite)value);
        }
    }
}
