package com.lanbevan.injector.di.module

import bh.a_2
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.SmsBindingDAO
import com.lanbevan.domain.IdGenerator
import com.lanbevan.domain.actions.CreateSmsBindingAction
import org.koin.core.scope.Scope

/**
 * IdGenerator comes first because CreateSmsBindingAction takes it before the transaction runner
 * and the DAO.
 */
object CreateSmsBindingActionFactory : Function2<Scope, a_2, CreateSmsBindingAction> {
    override fun invoke(scope: Scope, parameters: a_2) = CreateSmsBindingAction(
            scope.get<IdGenerator>(),
            scope.get<TransactionRunner>(),
            scope.get<SmsBindingDAO>(),
    )
}
