/*
 * Zero-argument function that resolves a UserPreferences instance from the Koin root scope, using
 * the stored component's Koin, qualifier and parameter supplier. Each invoke() does a fresh
 * lookup; DateTimeUtils wraps it in a synchronized Lazy so that lookup runs only once there.
 */
package unnamed;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class ServiceLazyInitializer extends Lambda implements Function0 {
    public final KoinComponent component;
    public final Qualifier qualifier;
    public final Function0 parameters;

    @Override
    public final Object invoke() {
        Koin koin = component.getKoin();
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        return koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(UserPreferences.class), qualifier, parameters);
    }

    public ServiceLazyInitializer(KoinComponent component, Qualifier qualifier, Function0 function0) {
        // Arity zero, matching Function0.
        super(0);
        this.component = component;
        this.qualifier = qualifier;
        this.parameters = function0;
    }
}
