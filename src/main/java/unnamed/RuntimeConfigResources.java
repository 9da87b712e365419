/*
 * Holds one generated resource identifier for the runtime configuration keys.
 */
package unnamed;

public final class RuntimeConfigResources {
  public static final int runtime_configuration_keys = 2131886134;
}
