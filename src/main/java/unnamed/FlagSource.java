// GMS measurement flag interface (delayed install referrer)
package unnamed;

public interface FlagSource {
  boolean isDelayedInstallReferrerEnabled();

  boolean isSupported();
}
