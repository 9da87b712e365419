// GMS measurement flag interface (safer resources)
package unnamed;

public interface SaferResourcesConfig {
  boolean isEnabled();

  boolean isSaferResourcesEnabled();
}
