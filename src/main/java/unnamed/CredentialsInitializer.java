/*
 * Zero-argument function that, each time it runs, asks the given component's Koin root scope for a
 * UserPreferences, passing the stored qualifier and parameters. ApiHeaders wraps it in a
 * synchronized Lazy with both left null, so the lookup happens only once there.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class CredentialsInitializer extends Lambda implements Function0 {
   public final KoinComponent koinComponent;
   public final Qualifier qualifier;
   public final Function0 parameters;

   @Override
   public final Object invoke() {
      Koin koin = this.koinComponent.getKoin();
      Qualifier qualifier = this.qualifier;
      Function0 parameters = this.parameters;
      return koin.getScopeRegistry().getRootScope().get(ClassRefs.kotlinClass(UserPreferences.class), qualifier, parameters);
   }

   public CredentialsInitializer(KoinComponent koinComponent, Qualifier qualifier, Function0 parameters) {
      super(0);
      this.koinComponent = koinComponent;
      this.qualifier = qualifier;
      this.parameters = parameters;
   }
}
