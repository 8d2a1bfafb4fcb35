package com.lanbevan.injector.di.module

import bh.a_2
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.AccountDAO
import com.lanbevan.domain.actions.SaveImportPromptShownAction
import org.koin.core.scope.Scope

/**
 * Builds SaveImportPromptShownAction only from scope definitions; the parameters argument is never
 * read.
 */
object SaveImportPromptShownActionFactory : Function2<Scope, a_2, SaveImportPromptShownAction> {
    override fun invoke(scope: Scope, parameters: a_2) = SaveImportPromptShownAction(
            scope.get<AccountDAO>(),
            scope.get<TransactionRunner>(),
    )
}
