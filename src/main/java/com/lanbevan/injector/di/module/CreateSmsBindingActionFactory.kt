/*
 * Builds a CreateSmsBindingAction with an IdGenerator, a TransactionRunner and the SmsBindingDAO
 * taken from the Koin scope.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.SmsBindingDAO
import com.lanbevan.domain.IdGenerator
import com.lanbevan.domain.actions.CreateSmsBindingAction
import org.koin.core.scope.Scope

object CreateSmsBindingActionFactory : Function2<Scope, ParametersHolder, CreateSmsBindingAction> {
    /**
     * These three types are also requested by ActionResolverFactory. Whether the two actions get
     * the same instances depends on how those types are registered.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = CreateSmsBindingAction(
            scope.get<IdGenerator>(),
            scope.get<TransactionRunner>(),
            scope.get<SmsBindingDAO>(),
    )
}
