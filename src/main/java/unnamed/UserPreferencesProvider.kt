/*
 * Fetches a UserPreferences instance through the reified Koin get on every call, with the stored
 * optional qualifier and parameters.
 */
package unnamed

import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class UserPreferencesProvider(
    private val koinComponent: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> UserPreferences {
    override fun invoke(): UserPreferences {
        return koinComponent.getKoin().get<UserPreferences>(qualifier, parameters)
    }
}
