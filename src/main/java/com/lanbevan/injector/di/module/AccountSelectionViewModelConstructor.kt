/*
 * Builds an AccountSelectionViewModel when invoked, from the three captured values plus
 * dependencies pulled from the Koin scope.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.bankimport.account_selection.AccountSelectionViewModel
import org.koin.core.scope.Scope
import retain.RetainedObject
import app.resources3.Maybe

internal class AccountSelectionViewModelConstructor(
    private val bankId: String,
    private val ck3AccountId: Maybe<String>,
    private val isStory: Boolean,
    private val scope: Scope
) : () -> RetainedObject {
    /**
     * Each scope.get() takes its type from the matching constructor parameter, so the calls must
     * follow that parameter order.
     */
    override fun invoke(): RetainedObject = AccountSelectionViewModel(
        bankId,
        ck3AccountId,
        isStory,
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
        scope.get(),
        scope.get(),
        scope.get()
    )
}
