package unnamed

import unnamed.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import unnamed.Qualifier

class ItineraryRepositoryProvider(
	private val koinComponent: KoinComponent,
	private val qualifier: Qualifier?,
	private val parameters: ParametersDefinition?
) : () -> Any? {

	/**
	 * Looks up ItineraryRepository from Koin on each call; nothing is cached here.
	 */
	override fun invoke(): Any? {
		return koinComponent.getKoin().get<ItineraryRepository>(qualifier, parameters)
	}
}
