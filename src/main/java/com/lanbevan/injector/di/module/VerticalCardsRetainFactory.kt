/*
 * Creates the retained object for VerticalCardsRetainDefinition by asking the captured Koin scope
 * for a VerticalCardsViewModelImpl.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.coinkeeper3.presentation.verticalcards.controller.VerticalCardsViewModelImpl
import org.koin.core.scope.Scope
import retain.RetainedObject

class VerticalCardsRetainFactory(private val scope: Scope) : () -> RetainedObject {
    override fun invoke(): RetainedObject {
        return scope.get<VerticalCardsViewModelImpl>()
    }
}
