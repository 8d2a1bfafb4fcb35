package com.lanbevan.injector.di.module

import bh.a_2
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.BankDAO
import com.lanbevan.domain.actions.BankSyncAction
import com.lanbevan.network.backend.ServerApiWrapper
import org.koin.core.scope.Scope

/**
 * ServerApiWrapper is resolved first to match BankSyncAction's constructor order; the parameters
 * argument is never read.
 */
object BankSyncActionFactory : Function2<Scope, a_2, BankSyncAction> {
    override fun invoke(scope: Scope, parameters: a_2) = BankSyncAction(
            scope.get<ServerApiWrapper>(),
            scope.get<TransactionRunner>(),
            scope.get<BankDAO>(),
    )
}
