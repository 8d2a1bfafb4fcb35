/*
 * Wires a GetBalanceAction for Koin by combining account and profile data access with LocalData, a
 * database listener, currency conversion and the planned-operations amount action. Its dependency
 * set matches AccountOverviewProviderDefinition's, except that ProfileDAO and CurrencyConverter
 * take the place of BankCardsHelper. The lookups run in written order, and the constructor
 * receives them by name.
 */
package com.lanbevan.injector.di.module

import com.lanbevan.database.DatabaseLifecycleListener
import com.lanbevan.database.dao.AccountDAO
import com.lanbevan.database.dao.ProfileDAO
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.GetBalanceAction
import com.lanbevan.domain.actions.GetPlannedOperationsAmountAction
import com.lanbevan.domain.currency.CurrencyConverter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds GetBalanceAction from six scope dependencies, including CurrencyConverter and
 * GetPlannedOperationsAmountAction. All of them are resolved before construction.
 */
internal object GetBalanceActionDefinition : Function2<Scope, ParametersHolder, GetBalanceAction> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetBalanceAction {

        // As in AccountOverviewProviderDefinition, the DatabaseLifecycleListener kept in
        // changeListenerCancelFlag is passed on as entityMonitor.
        val changeListenerCancelFlag = scope.get<DatabaseLifecycleListener>(DatabaseLifecycleListener::class)
        val accountDAO = scope.get<AccountDAO>(AccountDAO::class)
        val profileDAO = scope.get<ProfileDAO>(ProfileDAO::class)
        val localData = scope.get<LocalData>(LocalData::class)
        // The CurrencyConverter goes to the parameter named currencyRateService.
        val currencyConverter = scope.get<CurrencyConverter>(CurrencyConverter::class)
        val plannedAmountAction = scope.get<GetPlannedOperationsAmountAction>(GetPlannedOperationsAmountAction::class)
        return GetBalanceAction(
            entityMonitor = changeListenerCancelFlag,
            accountDAO = accountDAO,
            profileDAO = profileDAO,
            localData = localData,
            currencyRateService = currencyConverter,
            getPlannedOperationsAmountAction = plannedAmountAction,
        )
    }
}
