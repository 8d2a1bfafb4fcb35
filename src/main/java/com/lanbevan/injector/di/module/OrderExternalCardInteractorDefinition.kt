/*
 * Constructs an OrderExternalCardInteractor with one dependency fetched from the scope, typed by
 * the constructor's parameter. Parameters are ignored, and each invocation yields a new
 * interactor.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.coinkeeper3.presentation.externalcards_order.OrderExternalCardInteractor
import org.koin.core.scope.Scope

internal object OrderExternalCardInteractorDefinition :
    Function2<Scope, ParametersHolder, OrderExternalCardInteractor> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): OrderExternalCardInteractor {
        return OrderExternalCardInteractor(scope.get())
    }
}
