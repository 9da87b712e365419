// Firebase provider pair: the two entries ProviderHolder3 lists
package unnamed;

public final class ProviderSource {
  public static final ProviderEntry first = new ProviderEntry() {
  };
  public static final ProviderEntry second = new ProviderEntry() {
  };
}
