/*
 * Zero-argument function used as a lazy initializer: each invoke resolves an Analytics instance
 * from the root scope of the Koin container reached through the stored ComponentCallbacks. It
 * passes the stored qualifier and parameters supplier unchanged, null included. It keeps no
 * result, so any caching belongs to the caller.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import android.content.ComponentCallbacks;
import org.koin.core.Koin;
import org.koin.core.qualifier.Qualifier;

public final class ContactViewModelInit extends Lambda implements Function0
{
    public final ComponentCallbacks callbacks;
    public final Qualifier qualifier;
    public final Function0 parameters;

    @Override
    public final Object invoke() {
        ComponentCallbacks receiver = this.callbacks;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        return ComponentCallbacksExt.getKoin(receiver)
                .getScopeRegistry().getRootScope()
                .get(
                        ClassRefs.kotlinClassOf(Analytics.class),
                        qualifier,
                        parameters);
    }

    public ContactViewModelInit(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        // Arity 0, matching Function0.
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
