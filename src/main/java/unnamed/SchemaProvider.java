/*
 * Supplies a protobuf Schema for a given message class.
 */
package unnamed;

public interface SchemaProvider {

    <T> com.google.crypto.tink.shaded.protobuf.Schema<T> getSerializer(Class<T> type);
}
