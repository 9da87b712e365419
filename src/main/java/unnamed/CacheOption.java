package unnamed;

import java.security.MessageDigest;

/**
 * A cache key used to cache a single value. If the value needs to be invalidated then a
 * {@link CacheKeyUpdater} is required.
 */
public final class CacheOption<T> {

  /**
   * The default value. It may be null, and keyOnly always passes null.
   */
  public final T value;

  public final String key;

  public final CacheKeyUpdater<T> updater;

  /**
   * Filled on first use. Two threads may both encode the key, but they store equal arrays, and
   * volatile publishes the finished array.
   */
  public volatile byte[] keyBytes;

  /**
   * Returns an option for the given key without a default value. The updater does not modify the
   * key.
   *
   * @param key The key to uniquely identify the value in the cache.
   */
  public static <T> CacheOption<T> keyOnly(String key) {
    return new CacheOption<>(key, null, CacheOption.<T>emptyUpdater());
  }

  /**
   * Returns an option for the given key and default value. The updater does not modify the key.
   *
   * @param key The key to uniquely identify the value in the cache.
   * @param value The default value.
   */
  public static <T> CacheOption<T> keyAndValue(String key, T value) {
    return CacheOption.of(key, value, CacheOption.<T>emptyUpdater());
  }

  /**
   * Returns an option whose updater is invoked to update the cache key.
   *
   * @param key The key to uniquely identify the value in the cache.
   * @param value The default value.
   * @param updater Will be invoked with the key bytes, the value and the {@link MessageDigest} to
   *     update.
   * @param <T> The type of the value being cached.
   */
  public static <T> CacheOption<T> of(
      String key,
      T value,
      CacheKeyUpdater<T> updater) {
    return new CacheOption<>(key, value, updater);
  }

  @SuppressWarnings("unchecked")
  public static <T> CacheKeyUpdater<T> emptyUpdater() {
    // One instance serves every T, because it reads none of its arguments.
    return (CacheKeyUpdater<T>) EMPTY_UPDATER;
  }

  public CacheOption(String key, T value, CacheKeyUpdater<T> updater) {
    this.key = ArrayUtils.checkNotEmpty(key);
    this.value = value;
    this.updater = ArrayUtils.checkNotNull(updater);
  }

  public T getValue() {
    return value;
  }

  public final byte[] getKeyBytes() {
    if (keyBytes == null) {
      keyBytes = key.getBytes(com.bumptech.glide.load.Key.CHARSET);
    }
    return keyBytes;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object o) {
    // Equality and hash use only the key, so options with the same key but different values or
    // updaters count as the same option.
    if (o instanceof CacheOption) {
      CacheOption<?> other = (CacheOption<?>) o;
      return key.equals(other.key);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    return "Option{" + "key='" + key + '\'' + '}';
  }

  public void updateDigest(T value, MessageDigest messageDigest) {
    // The updater receives the key bytes along with the value, so it can fold both into the
    // digest.
    updater.update(getKeyBytes(), value, messageDigest);
  }

  // Updater that leaves the digest unchanged.
  public static final CacheKeyUpdater<Object> EMPTY_UPDATER =
      new CacheKeyUpdater<Object>() {
        @Override
        public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
          // Do nothing.
        }
      };

  /**
   * Used to update the cache key for a given value.
   */
  public interface CacheKeyUpdater<T> {
    void update(byte[] keyBytes, T value, MessageDigest messageDigest);
  }
}
