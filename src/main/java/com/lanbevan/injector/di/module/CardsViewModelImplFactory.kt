/*
 * Each call asks the captured Koin scope for a CardsViewModelImpl; CardsControllerDefinition
 * requires the result to be a CardsController.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.coinkeeper3.presentation.cards.controller.CardsViewModelImpl
import org.koin.core.scope.Scope
import retain.RetainedObject

class CardsViewModelImplFactory(
    private val scope: Scope
) : Function0<RetainedObject> {
    override fun invoke(): RetainedObject {
        return scope.get<CardsViewModelImpl>()
    }
}
