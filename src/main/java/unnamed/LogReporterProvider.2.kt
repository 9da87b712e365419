package unnamed

import unnamed.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import unnamed.Qualifier

class LogReporterProvider(
	private val koinComponent: KoinComponent,
	private val qualifier: Qualifier?,
	private val parameters: ParametersDefinition?
) : () -> Any? {

	/**
	 * Looks up LogReporter from Koin on each call; nothing is cached here.
	 */
	override fun invoke(): Any? {
		return koinComponent.getKoin().get<LogReporter>(qualifier, parameters)
	}
}
