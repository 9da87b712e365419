/*
 * ArrayMap that computes its hash once and reuses it until one of the mutating overrides resets
 * cachedHashCode to 0. Zero also means not cached, so a map whose real hash is 0, such as an empty
 * one, recomputes on every call.
 */
package unnamed;

/**
 * Caches the hashcode value of the map.
 *
 */
public final class HashCachingMap<K, V> extends androidx.collection.ArrayMap<K, V> {
  public int cachedHashCode = 0;
  
  /** {@inheritDoc} */
  @Override
  public void clear() {
    cachedHashCode = 0;
    super.clear();
  }
  
  /** {@inheritDoc} */
  @Override
  public int hashCode() {
    if (cachedHashCode == 0) {
      cachedHashCode = super.hashCode();
    }
    return cachedHashCode;
  }
  
  /** {@inheritDoc} */
  @Override
  public void putAll(androidx.collection.SimpleArrayMap<? extends K, ? extends V> map) {
    cachedHashCode = 0;
    super.putAll(map);
  }
  
  /** {@inheritDoc} */
  @Override
  public V removeAt(int index) {
    cachedHashCode = 0;
    return super.removeAt(index);
  }
  
  /** {@inheritDoc} */
  @Override
  public V setValueAt(int index, V value) {
    cachedHashCode = 0;
    return super.setValueAt(index, value);
  }
  
  /** {@inheritDoc} */
  @Override
  public V put(K key, V value) {
    cachedHashCode = 0;
    return super.put(key, value);
  }
}
