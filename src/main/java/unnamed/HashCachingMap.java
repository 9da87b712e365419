package unnamed;

/**
 * Caches the hashcode value of the map.
 *
 */
public final class HashCachingMap<K, V> extends androidx.collection.a_2<K, V> {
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
  public void l(androidx.collection.d_2<? extends K, ? extends V> map) {
    cachedHashCode = 0;
    super.l(map);
  }
  
  /** {@inheritDoc} */
  @Override
  public V m(int index) {
    cachedHashCode = 0;
    return super.m(index);
  }
  
  /** {@inheritDoc} */
  @Override
  public V n(int index, V value) {
    cachedHashCode = 0;
    return super.n(index, value);
  }
  
  /** {@inheritDoc} */
  @Override
  public V put(K key, V value) {
    cachedHashCode = 0;
    return super.put(key, value);
  }
}
