/*
 * Returns a new SmsRequestInteractor, which takes no constructor arguments, each time the
 * definition runs. The scope and parameters passed in are ignored.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.coinkeeper3.presentation.externalcards_order.phone.SmsRequestInteractor
import org.koin.core.scope.Scope

internal object SmsRequestInteractorDefinition : Function2<Scope, ParametersHolder, SmsRequestInteractor> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): SmsRequestInteractor {
        return SmsRequestInteractor()
    }
}
