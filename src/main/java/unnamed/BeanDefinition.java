// org.koin.core.definition.BeanDefinition (Koin 2) constructor with properties defaulted, over a Koin 3 BeanDefinition
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import org.koin.core.definition.Kind;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * Builds a Koin BeanDefinition from the wider argument list and keeps it next to its
 * DefinitionOptions. The provider given is wrapped so that Koin can call it with a scope and a
 * parameters holder.
 */
public final class BeanDefinition<T> {
    public final org.koin.core.definition.BeanDefinition<T> definition;
    public final DefinitionOptions options;

    /**
     * The cast to T is unchecked because of erasure. A provider that returns another type fails
     * only where the value is later used, not here.
     */
    @SuppressWarnings("unchecked")
    public BeanDefinition(Qualifier scopeQualifier, KClass primaryType, Qualifier qualifier, Function2 provider, Kind kind, List secondaryTypes, DefinitionOptions options, Object properties, int mask, Object marker) {
        // The providers take the parameters as HotelInfoArgs, so Koin's holder is wrapped first.
        Function2<Scope, ParametersHolder, T> koinDefinition = (scope, parameters) -> (T) provider.invoke(scope,
                parameters instanceof HotelInfoArgs ? parameters : new HotelInfoArgs(parameters.getValues()));
        // Koin receives the qualifiers, primary type, wrapped provider, kind and secondary types.
        // The options stay on this object.
        this.definition = new org.koin.core.definition.BeanDefinition<T>(scopeQualifier, primaryType, qualifier, koinDefinition, kind, secondaryTypes);
        this.options = options;
    }
}
