package com.lanbevan.injector.di.module

import bh.a_2
import com.lanbevan.coinkeeper3.presentation.externalcards_order.phone.SmsRequestInteractor
import org.koin.core.scope.Scope

internal object SmsRequestInteractorDefinition : Function2<Scope, a_2, SmsRequestInteractor> {
    override fun invoke(
        scope: Scope,
        params: a_2,
    ): SmsRequestInteractor {
        // No dependencies: a new instance is constructed each time this runs.
        return SmsRequestInteractor()
    }
}
