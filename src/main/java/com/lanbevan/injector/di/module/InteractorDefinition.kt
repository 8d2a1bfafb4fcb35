package com.lanbevan.injector.di.module

import bh.a_2
import com.lanbevan.coinkeeper3.presentation.externalcards_order.questionnaire.Interactor
import org.koin.core.scope.Scope

internal object InteractorDefinition : Function2<Scope, a_2, Interactor> {
    override fun invoke(
        scope: Scope,
        params: a_2,
    ): Interactor {
        // Creates a new instance per call, with nothing resolved from the scope.
        return Interactor()
    }
}
