package com.lanbevan.injector.di.module

import bh.a_2
import com.lanbevan.database.dao.BankDAO
import com.lanbevan.domain.actions.BankLookupAction
import org.koin.core.scope.Scope

/**
 * Only BankDAO is resolved; the parameters argument is never read.
 */
object BankLookupActionFactory : Function2<Scope, a_2, BankLookupAction> {
    override fun invoke(scope: Scope, parameters: a_2) = BankLookupAction(
            scope.get<BankDAO>(),
    )
}
