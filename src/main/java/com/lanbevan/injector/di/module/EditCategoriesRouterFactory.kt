/*
 * Builds the edit-operation categories router from two dependencies resolved out of the Koin
 * scope.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.coinkeeper3.presentation.operation.edit.categories.controller.EditOperationCategoriesRouter

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EditCategoriesRouterFactory : Function2<Scope, ParametersHolder, EditOperationCategoriesRouter> {
    /**
     * Both get() calls infer their types from the constructor's parameter positions.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): EditOperationCategoriesRouter = EditOperationCategoriesRouter(p1.get(), p1.get())
}
