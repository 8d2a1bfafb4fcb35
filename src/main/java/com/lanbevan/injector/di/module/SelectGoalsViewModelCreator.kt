/*
 * Defers construction of SelectGoalsViewModel: it keeps the scope and, only when invoked, resolves
 * eight dependencies, including wizardRouter and localData, and returns the model as a
 * RetainedObject.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.coinkeeper3.presentation.main.promocards.select_goals.SelectGoalsViewModel
import org.koin.core.scope.Scope
import retain.RetainedObject

internal class SelectGoalsViewModelCreator(private val scope: Scope) : () -> RetainedObject {
    override fun invoke() = SelectGoalsViewModel(
        lockCategoriesInteractor = scope.get(),
        editCategoryInteractor = scope.get(),
        mapper = scope.get(),
        router = scope.get(),
        wizardRouter = scope.get(),
        localData = scope.get(),
        stringProvider = scope.get(),
        scheduler = scope.get()
    )
}
