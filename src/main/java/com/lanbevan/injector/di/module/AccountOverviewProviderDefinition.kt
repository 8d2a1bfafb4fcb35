/*
 * Assembles an AccountOverviewProvider for Koin by pulling five collaborators out of the calling
 * scope and passing them to its constructor by name. The lookups run in written order, and a
 * missing binding makes Koin throw before the constructor is reached, so no partly built provider
 * is ever returned.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.database.dao.AccountDAO
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.AccountOverviewProvider
import com.lanbevan.domain.actions.BankCardsHelper
import com.lanbevan.domain.actions.GetPlannedOperationsAmountAction
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AccountOverviewProviderDefinition : Function2<Scope, ParametersHolder, AccountOverviewProvider> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AccountOverviewProvider {

        val accountDAO = scope.get<AccountDAO>(AccountDAO::class)
        val bankCardsHelper = scope.get<BankCardsHelper>(BankCardsHelper::class)
        // The DatabaseLifecycleListener held in changeListenerCancelFlag is what the provider
        // receives as its entityMonitor argument.
        val changeListenerCancelFlag = scope.get<DatabaseLifecycleListener>(DatabaseLifecycleListener::class)
        val localData = scope.get<LocalData>(LocalData::class)
        // GetPlannedOperationsAmountAction is resolved, not built here, and it needs an OperationDAO in turn.
        val plannedAmountAction = scope.get<GetPlannedOperationsAmountAction>(GetPlannedOperationsAmountAction::class)
        return AccountOverviewProvider(
            accountDAO = accountDAO,
            cardsHelper = bankCardsHelper,
            entityMonitor = changeListenerCancelFlag,
            localData = localData,
            getPlannedOperationsAmountAction = plannedAmountAction,
        )
    }
}
