/*
 * Creates the cards view model from five dependencies pulled out of the Koin scope.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.coinkeeper3.presentation.cards.controller.CardsViewModelImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CardsViewModelFactory : Function2<Scope, ParametersHolder, CardsViewModelImpl> {
    /**
     * Koin throws when this factory runs if any of the five types has no definition in the scope.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): CardsViewModelImpl =
        CardsViewModelImpl(
            p1.get(),
            p1.get(),
            p1.get(),
            p1.get(),
            p1.get(),
        )
}
