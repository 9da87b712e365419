package unnamed

import unnamed.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import unnamed.Qualifier

class UserPreferencesProvider(
	private val koinComponent: KoinComponent,
	private val qualifier: Qualifier?,
	private val parameters: ParametersDefinition?
) : () -> Any? {

	/**
	 * Looks up UserPreferences from Koin on each call; nothing is cached here.
	 */
	override fun invoke(): Any? {
		return koinComponent.getKoin().get<UserPreferences>(qualifier, parameters)
	}
}
