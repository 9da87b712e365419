/*
 * A function object that looks up a CookieManager2 in the given component's Koin container each
 * time it is invoked, passing the stored qualifier and parameters through.
 */
package unnamed

import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class CookieManager2Provider(
    private val koinComponent: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> CookieManager2 {
    override fun invoke(): CookieManager2 {
        return koinComponent.getKoin().get(
            CookieManager2::class,
            qualifier,
            parameters
        )
    }
}
