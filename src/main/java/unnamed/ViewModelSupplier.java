/*
 * Deferred lookup used by the fragment's lazy view-model property. Each invoke reaches the
 * container through the component callbacks and fetches the MessagesViewModel binding from the
 * root scope, passing the optional qualifier and parameter supplier along.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import android.content.ComponentCallbacks;
import org.koin.core.qualifier.Qualifier;

// Resolves the messages view model from the root scope of the dependency container.
public final class ViewModelSupplier extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;
    public final Qualifier qualifier;
    public final Function0 parameters;

    @Override
    public final Object invoke() {
        // Nothing is cached in this class; any reuse of the result depends on the lazy wrapper
        // that holds it.
        ComponentCallbacks callbacks = this.callbacks;
        Qualifier qualifier = this.qualifier;
        Function0 parameters = this.parameters;
        return KoinAccess.getKoin(callbacks).getScopeRegistry().getRootScope().get(ClassRefs.kotlinClassOf(MessagesViewModel.class), qualifier, parameters);
    }

    public ViewModelSupplier(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
        this.callbacks = callbacks;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }
}
