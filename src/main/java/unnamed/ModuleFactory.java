// org.koin.dsl.ModuleKt (Koin 2): createModule$default(createdAtStart, override, declaration, ...) = module { }
package unnamed;

import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;

public final class ModuleFactory {
    /** Koin 3 has no override flag; the module is built with createdAtStart and filled by the declaration. */
    public static ModuleBuilder createModule(boolean createdAtStart, boolean override, Function1 moduleDeclaration, int mask, Object marker) {
        ModuleBuilder moduleBuilder = new ModuleBuilder(new Module((mask & 1) != 0 ? false : createdAtStart));
        moduleDeclaration.invoke(moduleBuilder);
        return moduleBuilder;
    }
}
