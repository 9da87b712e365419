/*
 * Resolves SegmentViewModel from Koin's root scope whenever invoked, using the KoinComponent,
 * qualifier and parameter function fixed at construction. CalendarSync wraps one in a lazy
 * delegate so the lookup happens on first use. The no-argument constructor supplies an anonymous
 * KoinComponent that reaches the app's Koin and leaves qualifier and parameters null.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ServiceProvider extends Lambda implements Function0 {

    public static final ServiceProvider INSTANCE = new ServiceProvider();

    public ServiceProvider() {
        // The app's Koin, as any KoinComponent reaches it.
        this(new KoinComponent() {
            @Override
            public Koin getKoin() {
                return KoinComponent.DefaultImpls.getKoin(this);
            }
        }, null, null);
    }

    public final KoinComponent $this_inject;
    public final Qualifier $qualifier;
    public final Function0 $parameters;

    public ServiceProvider(KoinComponent koinComponent, Qualifier qualifier, Function0 function0) {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
        this.$this_inject = koinComponent;
        this.$qualifier = qualifier;
        this.$parameters = function0;
    }

    @Override
    public final Object invoke() {
        Koin koin = this.$this_inject.getKoin();
        Qualifier qualifier = this.$qualifier;
        Function0 function0 = this.$parameters;
        // Qualifier and parameters pass through unchanged, both null when built by the no-argument
        // constructor.
        return koin.getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SegmentViewModel.class), qualifier, function0);
    }
}
