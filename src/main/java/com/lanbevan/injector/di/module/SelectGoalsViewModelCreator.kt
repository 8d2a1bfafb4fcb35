package com.lanbevan.injector.di.module

import com.lanbevan.coinkeeper3.presentation.main.promocards.select_goals.SelectGoalsViewModel
import org.koin.core.scope.Scope
import retain.RetainedObject

/**
 * Builds a fresh view model each time it is invoked. Dependencies are resolved from the scope
 * then, not when the creator is made.
 */
internal class SelectGoalsViewModelCreator(private val scope: Scope) : () -> RetainedObject {
    override fun invoke() = SelectGoalsViewModel(
        categoryFacade = scope.get(),
        categoryController = scope.get(),
        operationCardMapper = scope.get(),
        editOperationCategoriesRouter = scope.get(),
        wizardCardRouter = scope.get(),
        localData = scope.get(),
        stringResolver = scope.get(),
        schedulerProvider = scope.get()
    )
}
