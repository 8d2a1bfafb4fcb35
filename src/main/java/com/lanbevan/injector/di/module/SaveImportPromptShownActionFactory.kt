/*
 * Builds a SaveImportPromptShownAction from the AccountDAO and a TransactionRunner, both taken
 * from the Koin scope.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.AccountDAO
import com.lanbevan.domain.actions.SaveImportPromptShownAction
import org.koin.core.scope.Scope

object SaveImportPromptShownActionFactory : Function2<Scope, ParametersHolder, SaveImportPromptShownAction> {
    /**
     * Here the DAO comes before the runner, unlike every other factory that takes a
     * TransactionRunner. Keep this order aligned with the constructor.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = SaveImportPromptShownAction(
            scope.get<AccountDAO>(),
            scope.get<TransactionRunner>(),
    )
}
