/*
 * Looks up a SettingsStore in the given component's Koin container each time it is invoked,
 * passing the stored qualifier and parameters through unchanged.
 */
package unnamed

import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SettingsStoreProvider(
    private val koinComponent: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> SettingsStore {
    override fun invoke(): SettingsStore {
        return koinComponent.getKoin().get(
            SettingsStore::class,
            qualifier,
            parameters
        )
    }
}
