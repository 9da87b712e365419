// org.koin.core.module.Module (Koin 2) as the hand-built module bodies use it, over a Koin 3 Module
package unnamed;

import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

public final class ModuleBuilder {
    public final Module module;

    public ModuleBuilder(Module module) {
        this.module = module;
    }

    public Module getModule() {
        return module;
    }

    public DefinitionOptions makeOptions(boolean createdAtStart, boolean override) {
        return new DefinitionOptions(createdAtStart || module.get_createdAtStart());
    }

    public Qualifier getRootScope() {
        return ScopeRegistry.Companion.getRootScopeQualifier();
    }

    /** The definitions live in the Koin 3 module itself. */
    public Module getDefinitions() {
        return module;
    }
}
