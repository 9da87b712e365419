/*
 * Zero-argument Kotlin function that resolves a UserPreferences instance from the root scope of
 * the component's Koin container, using the stored qualifier and parameters. Each invoke does a
 * fresh lookup, so any caching is left to the lazy wrapper that holds it.
 */
package unnamed;

import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.Qualifier;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class KoinInjectLazy extends Lambda implements Function0 {
	public final KoinComponent koinComponent;

	public final Qualifier qualifier;

	public final Function0 parameters;

	@Override
	public final Object invoke() {
		return this.koinComponent.getKoin().getScopeRegistry().getRootScope().get(ClassRefs.kotlinClass(UserPreferences.class), this.qualifier, this.parameters);
	}

	public KoinInjectLazy(KoinComponent koinComponent, Qualifier qualifier, Function0 function0) {
		// Arity 0 matches Function0, whose invoke takes no arguments.
		super(0);
		this.koinComponent = koinComponent;
		this.qualifier = qualifier;
		this.parameters = function0;
	}
}
