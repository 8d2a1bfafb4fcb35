/*
 * Creates the edit-operation categories view model from four dependencies resolved out of the Koin
 * scope.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.coinkeeper3.presentation.operation.edit.categories.controller.EditOperationCategoriesViewModelImpl

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * As a Function2 of scope and parameters, the object fits where Koin expects a definition lambda.
 */
internal object CategoriesViewModelFactory : Function2<Scope, ParametersHolder, EditOperationCategoriesViewModelImpl> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): EditOperationCategoriesViewModelImpl =
        EditOperationCategoriesViewModelImpl(
            p1.get(),
            p1.get(),
            p1.get(),
            p1.get(),
        )
}
