/*
 * Looks up a LogReporter in the component's Koin container on every invocation, with the stored
 * optional qualifier and parameters.
 */
package unnamed

import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class LogReporterProvider(
    private val koinComponent: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> LogReporter {
    override fun invoke(): LogReporter {
        return koinComponent.getKoin().get<LogReporter>(qualifier, parameters)
    }
}
