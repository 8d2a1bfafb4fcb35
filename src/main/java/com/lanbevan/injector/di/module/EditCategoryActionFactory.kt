/*
 * Builds an EditCategoryAction from six dependencies taken from the Koin scope, including the
 * analytics sink. Nothing is read from the ParametersHolder, so each instance depends only on what
 * the scope provides.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.domain.actions.EditCategoryAction
import org.koin.core.scope.Scope

internal object EditCategoryActionFactory : (Scope, ParametersHolder) -> EditCategoryAction {
    override fun invoke(scope: Scope, parameters: ParametersHolder): EditCategoryAction {
        return EditCategoryAction(
            transactionRunner = scope.get(),
            tagDAO = scope.get(),
            budgetDAO = scope.get(),
            profileDAO = scope.get(),
            localData = scope.get(),
            analytics = scope.get(),
        )
    }
}
