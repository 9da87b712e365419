/*
 * Implements a no-argument function that, on each call, asks the given component's Koin container
 * for ApiHeaders with the stored qualifier and parameters.
 */
package unnamed

import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ApiHeadersProvider(
	private val koinComponent: KoinComponent,
	private val qualifier: Qualifier?,
	private val parameters: ParametersDefinition?
) : () -> Any? {

	override fun invoke(): Any? {
		return koinComponent.getKoin().get<ApiHeaders>(qualifier, parameters)
	}
}
