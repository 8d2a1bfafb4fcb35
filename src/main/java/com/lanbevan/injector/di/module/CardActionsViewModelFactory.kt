/*
 * Supplies a function that builds a CardActionsViewModel as a RetainedObject, with its
 * dependencies resolved from a Koin scope plus the captured isExpanded flag.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.coinkeeper3.presentation.card_actions.CardActionsViewModel
import org.koin.core.scope.Scope
import retain.RetainedObject

internal class CardActionsViewModelFactory(
    private val scope: Scope,
    private val isExpanded: Boolean
) : () -> RetainedObject {

    /**
     * Each call constructs a fresh instance, and nothing here caches it.
     */
    override fun invoke(): RetainedObject = CardActionsViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        isExpanded
    )
}
