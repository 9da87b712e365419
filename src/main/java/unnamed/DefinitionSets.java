// org.koin.core.module.ModuleKt.addDefinition (Koin 2): registers a single in a Koin 3 module
package unnamed;

import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

public final class DefinitionSets {
    public static void addDefinition(Module module, BeanDefinition definition) {
        // The single-instance factory builds the definition once and then reuses it.
        SingleInstanceFactory factory = new SingleInstanceFactory(definition.definition);
        // Indexing by the primary and then the secondary types lets a lookup by either type find
        // this factory.
        module.indexPrimaryType(factory);
        module.indexSecondaryTypes(factory);
        // Only flagged definitions are queued for creation when Koin starts.
        if (definition.options.createdAtStart) {
            module.prepareForCreationAtStart(factory);
        }
    }
}
