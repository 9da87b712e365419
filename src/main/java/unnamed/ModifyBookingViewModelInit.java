/*
 * Zero-argument function used as a lazy initializer: each invoke looks up a ModifyBookingViewModel
 * in the root scope of the Koin container reached through the stored ComponentCallbacks. The
 * stored qualifier and parameters supplier are passed unchanged, null included. It keeps no
 * result, so each invoke performs a new lookup.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import android.content.ComponentCallbacks;
import org.koin.core.Koin;
import org.koin.core.qualifier.Qualifier;

public final class ModifyBookingViewModelInit extends Lambda implements Function0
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
                        ClassRefs.kotlinClassOf(ModifyBookingViewModel.class),
                        qualifier,
                        parameters);
    }

    public ModifyBookingViewModelInit(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        // Arity 0, matching Function0.
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
