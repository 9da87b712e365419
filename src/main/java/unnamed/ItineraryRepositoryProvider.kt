package unnamed

import unnamed.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import unnamed.Qualifier

class ItineraryRepositoryProvider(
    private val koinComponent: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ItineraryRepository {
    override fun invoke(): ItineraryRepository {
        // Resolves from the root scope on every call; nothing is cached here, so each invoke
        // repeats the lookup again.
        return koinComponent.getKoin()._scopeRegistry.rootScope.get(
            ItineraryRepository::class,
            qualifier,
            parameters
        )
    }
}
