/*
 * Keeps an ordered list of data-class and encoder pairs and finds an encoder for a requested class
 * by scanning that list in registration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

// The first registered entry whose class is assignable from the requested one wins.
public class EncoderRegistry {
    /**
     * Holds registrations in insertion order; duplicates are kept, and only the earliest matching
     * one is ever returned.
     */
    public final List<EncoderRegistry.Entry<?>> entries = new ArrayList<>();

    public synchronized <T> void register(Class<T> dataClass, ImageKeyProvider<T> encoder) {
        // Appends without checking, so an encoder registered earlier for a supertype shadows a
        // later one for a subtype.
        this.entries.add(new EncoderRegistry.Entry(dataClass, encoder));
    }

    public synchronized <T> ImageKeyProvider<T> findEncoder(Class<T> dataClass) {
        int i = 0;

        for(int size = this.entries.size(); i < size; ++i) {
            EncoderRegistry.Entry entry = this.entries.get(i);
            if (entry.handles(dataClass)) {
                return entry.encoder;
            }
        }

        // No match, including an empty registry, yields null rather than an exception.
        return null;
    }

    public static final class Entry<T> {
        public final Class<T> type;
        public final ImageKeyProvider<T> encoder;

        public Entry(Class<T> type, ImageKeyProvider<T> encoder) {
            this.type = type;
            this.encoder = encoder;
        }

        public boolean handles(Class<?> dataClass) {
            // True when dataClass is the same as type or a subclass or implementation of it, e.g.
            // a request for Integer matches an entry for Number.
            return this.type.isAssignableFrom(dataClass);
        }
    }
}
