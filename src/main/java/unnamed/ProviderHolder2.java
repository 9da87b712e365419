/*
 * Supplies a Snapshot; the default provider passes current() to DelegateSource.INSTANCE and uses
 * that object's text for toString.
 */
package unnamed;

public interface ProviderHolder2 {
  final class DefaultProvider implements ProviderHolder2 {
     public static final DefaultProvider INSTANCE = new DefaultProvider();

     public final DelegateSource delegate = DelegateSource.INSTANCE;

      @Override
      public String toString() {
          return DelegateSource.INSTANCE.toString();
      }

      @Override
      public Snapshot current() {
          return delegate.current();
      }
   }

   Snapshot current();
}
