/*
 * Defers construction of TopUpViewModel: it captures the card id and a scope, then on invoke
 * passes the id through unchanged and resolves the other eight dependencies from the scope.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.topup.TopUpViewModel
import org.koin.core.scope.Scope
import retain.RetainedObject

internal class TopUpViewModelCreator(private val cardId: String, private val scope: Scope) :
    () -> RetainedObject {
    override fun invoke() = TopUpViewModel(
        cardId = cardId,
        api = scope.get(),
        schedulers = scope.get(),
        strings = scope.get(),
        router = scope.get(),
        localData = scope.get(),
        fieldsAction = scope.get(),
        synchronizer = scope.get(),
        analytics = scope.get()
    )
}
