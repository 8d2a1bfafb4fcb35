/*
 * Builds a BankSyncAction from a ServerApiWrapper, a TransactionRunner and the BankDAO, all
 * resolved from the Koin scope.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.BankDAO
import com.lanbevan.domain.actions.BankSyncAction
import com.lanbevan.network.backend.ServerApiWrapper
import org.koin.core.scope.Scope

object BankSyncActionFactory : Function2<Scope, ParametersHolder, BankSyncAction> {
    /**
     * Argument order must match the constructor's positional parameters. If any of these types has
     * no definition, Koin throws here.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = BankSyncAction(
            scope.get<ServerApiWrapper>(),
            scope.get<TransactionRunner>(),
            scope.get<BankDAO>(),
    )
}
