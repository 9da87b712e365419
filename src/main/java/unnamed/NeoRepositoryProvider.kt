/*
 * Implements a no-argument function that, on each call, asks the given component's Koin container
 * for DataManager with the stored qualifier and parameters.
 */
package unnamed

import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class NeoRepositoryProvider(
	private val koinComponent: KoinComponent,
	private val qualifier: Qualifier?,
	private val parameters: ParametersDefinition?
) : () -> Any? {

	override fun invoke(): Any? {
		return koinComponent.getKoin().get<DataManager>(qualifier, parameters)
	}
}
