/*
 * Immutable record of a key, an optional label, a category, a timestamp and a payload.
 * Construction rejects a null or empty key or category and a null payload. The label may be null,
 * and the timestamp is not checked. The payload object is stored as given.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

public final class TaggedRecord {
    public final String key;
    public final String label;
    public final String category;
    public final long timestamp;
    public final Object payload;

    public TaggedRecord(String key, String label, String category, long timestamp, Object payload) {
        Preconditions.checkNotEmpty(key);
        Preconditions.checkNotEmpty(category);
        Preconditions.checkNotNull(payload);
        this.key = key;
        this.label = label;
        this.category = category;
        this.timestamp = timestamp;
        this.payload = payload;
    }

}
