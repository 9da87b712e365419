/*
 * Resolves an Analytics instance from the component's Koin container on every call, forwarding the
 * optional qualifier and parameters unchanged; nothing is cached here.
 */
package unnamed

import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class AnalyticsProvider(
    private val koinComponent: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> Analytics {
    override fun invoke(): Analytics {
        return koinComponent.getKoin().get(
            Analytics::class,
            qualifier,
            parameters
        )
    }
}
