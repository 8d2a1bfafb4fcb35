/*
 * Creates a DeleteAccountViewModel when invoked with five arguments, each resolved from the Koin
 * scope by the type of the constructor parameter in that position.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.coinkeeper3.presentation.profile.deleteaccount.DeleteAccountViewModel
import org.koin.core.scope.Scope
import retain.RetainedObject

internal class DeleteAccountViewModelConstructor(private val scope: Scope) : () -> RetainedObject {
    override fun invoke(): RetainedObject = DeleteAccountViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get()
    )
}
