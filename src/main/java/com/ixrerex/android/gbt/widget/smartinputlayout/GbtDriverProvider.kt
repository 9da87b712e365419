/*
 * Resolves a GbtDriver from the Koin container of the given component on every call, using the
 * stored qualifier and optional parameter supplier, so an instance can serve as a lazy
 * initializer.
 */
package com.ixrerex.android.gbt.widget.smartinputlayout

import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.Qualifier
import unnamed.GbtDriver

internal class GbtDriverProvider(
    private val koinComponent: KoinComponent,
    private val qualifier: Qualifier,
    private val parameters: (() -> Any?)?
) : Function0<GbtDriver> {
    override fun invoke(): GbtDriver {
        with(koinComponent.getKoin()) {
            return get(
                GbtDriver::class,
                qualifier,
                parameters as org.koin.core.parameter.ParametersDefinition?
            )
        }
    }
}
