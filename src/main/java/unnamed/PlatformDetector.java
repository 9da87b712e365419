/*
 * Detects the Android runtime by probing, once at class initialization, for a platform-only class
 * and for Robolectric.
 */
package unnamed;

/**
 * Checks if we are running on an Android Runtime.
 */
public final class PlatformDetector {
  public static final Class<?> MEMORY_CLASS = loadClassOrNull("libcore.io.Memory");
  /**
   * Both probes run once, in textual order, during static initialization; the results never change
   * afterwards.
   */
  public static final boolean IS_ROBOLECTRIC =
      loadClassOrNull("org.robolectric.Robolectric") != null;

  public static boolean isAndroidRuntime() {
    // Example: on a device the Memory class loads and Robolectric is absent, so the result is
    // true; under Robolectric both load, so it is false.
    return MEMORY_CLASS != null && !IS_ROBOLECTRIC;
  }

  public static Class<?> getMemoryClass() {
    return MEMORY_CLASS;
  }

  public static <T> Class<T> loadClassOrNull(String className) {
    try {
      //noinspection unchecked
      return (Class<T>) Class.forName(className);
    } catch (Throwable ignored) {
      // Any Throwable, linkage errors included, is treated as the class not being present.
      return null;
    }
  }
}
