package unnamed;

import java.io.Serializable;

/**
 * Helpers for wrapping {@link Provider3} instances.
 */
public final class ObjectWrappers {

  /**
   * Returns the provider unchanged if it is already wrapped; otherwise wraps it, using a
   * serializable wrapper when the provider is serializable.
   */
  public static <T> Provider3<T> makeSerializable(Provider3<T> reference) {
    // Already wrapped providers are returned unchanged, so repeated calls never nest wrappers.
    if (reference instanceof ProviderWrapper || reference instanceof SerializableProviderWrapper) {
      return reference;
    } else if (reference instanceof Serializable) {
      // Wrapper type follows the provider, so a serializable provider stays serializable.
      return new SerializableProviderWrapper<T>(reference);
    } else {
      return new ProviderWrapper<T>(reference);
    }
  }

  /**
   * Returns a provider for the given value.
   */
  public static <T> Provider3<T> ofValue(T reference) {
    // Each call creates a new ValueProvider.
    return new ValueProvider<T>(reference);
  }
}
