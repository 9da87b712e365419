// Firebase provider entry of ProviderHolder3
package unnamed;

public interface ProviderEntry {
}
