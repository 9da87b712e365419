/*
 * Process-wide cache that maps message classes to protobuf Schema objects, building each schema on
 * first request with DefaultSchemaProvider and keeping it in a concurrent map. mergeFrom looks up
 * the schema for the message's runtime class and lets that schema read from the reader into the
 * message.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.Internal;
import com.google.crypto.tink.shaded.protobuf.Reader;
import com.google.crypto.tink.shaded.protobuf.Schema;

import java.util.concurrent.ConcurrentHashMap;

import java.util.concurrent.ConcurrentMap;

public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();

    public final SchemaProvider schemaFactory = new DefaultSchemaProvider();

    public final ConcurrentMap<Class<?>, Schema<?>> schemaCache = new ConcurrentHashMap<Class<?>, Schema<?>>();

    public static SchemaRegistry getInstance() {
        return INSTANCE;
    }

    public <T> void mergeFrom(T message, Reader reader, ExtensionRegistryLite extensionRegistry)
            throws com.google.crypto.tink.shaded.protobuf.x {
        getSchemaFor(message).mergeFrom(message, reader, extensionRegistry);
    }

    /**
     * Returns the schema already registered for the class, or null when this call stored the new
     * one; an existing entry is never replaced.
     */
    public Schema<?> registerSchema(Class<?> messageType, Schema<?> schema) {
        Internal.checkNotNull(messageType, "messageType");
        Internal.checkNotNull(schema, "schema");
        return schemaCache.putIfAbsent(messageType, schema);
    }

    public <T> Schema<T> getSchema(Class<T> messageType) {
        Internal.checkNotNull(messageType, "messageType");
        Schema<T> schema = (Schema<T>) schemaCache.get(messageType);
        // Two threads that miss at the same time may both build a schema; putIfAbsent keeps the
        // first one stored, and the other thread drops its own so every caller gets the same
        // instance.
        if (schema == null) {
            schema = schemaFactory.getSerializer(messageType);
            Schema<T> previous = (Schema<T>) registerSchema(messageType, schema);
            if (previous != null) {
                schema = previous;
            }
        }
        return schema;
    }

    /**
     * Uses the runtime class, so an instance of a subclass gets its own cache entry.
     */
    public <T> Schema<T> getSchemaFor(T message) {
        @SuppressWarnings("unchecked")
        Class<T> clazz = (Class<T>) message.getClass();
        return getSchema(clazz);
    }
}
