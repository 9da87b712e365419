/*
 * Fetches an ItineraryRepository from the Koin container through the reified get on each call,
 * using the stored optional qualifier and parameters; nothing is cached here.
 */
package unnamed

import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ItineraryRepositoryProvider(
    private val koinComponent: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ItineraryRepository {
    override fun invoke(): ItineraryRepository {
        return koinComponent.getKoin().get<ItineraryRepository>(qualifier, parameters)
    }
}
