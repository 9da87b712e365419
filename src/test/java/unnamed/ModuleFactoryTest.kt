package unnamed

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.definition.Kind
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/** J1: the Koin-2 style module body of NetworkModuleDefinition, run on Koin 3. */
class ModuleFactoryTest {

    @After
    fun stop() = stopKoin()

    private fun buildModule(): ModuleBuilder {
        val declaration: (Any?) -> Unit = { receiver ->
            val builder = receiver as ModuleBuilder
            val provider: (Scope, HotelInfoArgs) -> StringBuilder = { _, args -> StringBuilder("built with ${args.values.size}") }
            val definition = BeanDefinition<StringBuilder>(builder.getRootScope(), ClassRefs.of(StringBuilder::class.java), null,
                provider, Kind.Singleton, emptyList<Any>(), builder.makeOptions(false, false), null, 128, null)
            DefinitionSets.addDefinition(builder.getDefinitions(), definition)
            val named: (Scope, HotelInfoArgs) -> String = { scope, _ -> "gbt:" + scope.get<StringBuilder>() }
            DefinitionSets.addDefinition(builder.getDefinitions(), BeanDefinition<String>(builder.getRootScope(),
                ClassRefs.of(String::class.java), NameFactoryKt.createNameAlternate("gbt"), named, Kind.Singleton,
                emptyList<Any>(), builder.makeOptions(false, false), null, 128, null))
        }
        return ModuleFactory.createModule(false, false, declaration, 3, null)
    }

    @Test
    fun definitionsResolveAsSingles() {
        val koin = startKoin { modules(buildModule().module) }.koin

        val first = koin.get<StringBuilder>()
        assertEquals("built with 0", first.toString())
        assertSame(first, koin.get<StringBuilder>())
        assertEquals("gbt:built with 0", koin.get<String>(named("gbt")))
    }

    @Test
    fun koinParametersReachTheProviderAsHotelInfoArgs() {
        val koin = startKoin { modules(buildModule().module) }.koin

        assertEquals("built with 2", koin.get<StringBuilder> { parametersOf("trip", "segment") }.toString())
    }

    @Test
    fun argsOfHoldsTheValuesInOrder() {
        val args = argsOf("trip", "segment")

        assertEquals("trip", args.get<String>(0))
        assertEquals("segment", args.get<String>(1))
    }
}
