@file:OptIn(KoinInternalApi::class)

package unnamed

import kotlin.reflect.KClass
import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope

/** The app's Koin container, its scope registry, the root scope and a lookup in it. */
fun dependencyContainer(): Koin = GlobalContext.get()

fun Koin.registry(): ScopeRegistry = scopeRegistry

fun ScopeRegistry.root(): Scope = rootScope

fun <T : Any> Scope.resolve(clazz: KClass<T>, qualifier: Qualifier?, parameters: ParametersDefinition?): T =
    get(clazz, qualifier, parameters)
