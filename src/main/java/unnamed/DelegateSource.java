// Firebase Lazy delegate: the one source ProviderHolder2 reads its current Snapshot from
package unnamed;

public final class DelegateSource {
  public static final DelegateSource INSTANCE = new DelegateSource();
  public final Snapshot snapshot = new Snapshot();

  public Snapshot current() {
    return snapshot;
  }

  @Override
  public String toString() {
    return "DelegateSource";
  }
}
