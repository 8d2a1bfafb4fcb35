package com.lanbevan.injector.di.module

import bh.a_2
import com.lanbevan.coinkeeper3.presentation.externalcards_order.OrderExternalCardInteractor
import org.koin.core.scope.Scope

internal object OrderExternalCardInteractorDefinition :
    Function2<Scope, a_2, OrderExternalCardInteractor> {
    override fun invoke(
        scope: Scope,
        params: a_2,
    ): OrderExternalCardInteractor {
        // Built with one scoped dependency; a fresh interactor is returned on each invocation.
        return OrderExternalCardInteractor(scope.get())
    }
}
