/*
 * Creates a BankLookupAction wired to the BankDAO from the Koin scope.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.database.dao.BankDAO
import com.lanbevan.domain.actions.BankLookupAction
import org.koin.core.scope.Scope

object BankLookupActionFactory : Function2<Scope, ParametersHolder, BankLookupAction> {
    /**
     * Only the DAO is resolved. Any passed parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = BankLookupAction(
            scope.get<BankDAO>(),
    )
}
