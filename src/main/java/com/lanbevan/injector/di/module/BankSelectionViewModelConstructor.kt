/*
 * Builds a BankSelectionViewModel when invoked, resolving all of its constructor arguments from
 * the Koin scope by their inferred parameter types.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.bankimport.bank_selection.BankSelectionViewModel
import org.koin.core.scope.Scope
import retain.RetainedObject

internal class BankSelectionViewModelConstructor(private val scope: Scope) : () -> RetainedObject {
    override fun invoke(): RetainedObject = BankSelectionViewModel(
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
