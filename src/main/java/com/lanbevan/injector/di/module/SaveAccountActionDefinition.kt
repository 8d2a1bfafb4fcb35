/*
 * Builds a SaveAccountAction from eleven scope lookups, more than any other definition in this
 * package, covering data access, transactions, analytics, currency handling and number formatting.
 * The lookups run one after another in written order, and the constructor is called only after all
 * eleven have returned. Any missing binding ends creation with a Koin exception, so no action is
 * built with part of its dependencies.
 */
package com.lanbevan.injector.di.module

import app.money.DecimalFormatter
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.AccountDAO
import com.lanbevan.database.dao.OperationDAO
import com.lanbevan.database.dao.ProfileDAO
import com.lanbevan.database.dao.SmsBindingDAO
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.CorrectionTagProvider
import com.lanbevan.domain.actions.SaveAccountAction
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.currency.CurrencyConverter
import com.lanbevan.domain.currency.CurrencyHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SaveAccountActionDefinition : Function2<Scope, ParametersHolder, SaveAccountAction> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SaveAccountAction {

        val localData = scope.get<LocalData>(LocalData::class)
        // SaveAccountAction gets a TransactionRunner along with four DAOs: AccountDAO,
        // SmsBindingDAO, OperationDAO and ProfileDAO.
        val transactionRunner = scope.get<TransactionRunner>(TransactionRunner::class)
        val accountDAO = scope.get<AccountDAO>(AccountDAO::class)
        val smsBindingDAO = scope.get<SmsBindingDAO>(SmsBindingDAO::class)
        val operationDAO = scope.get<OperationDAO>(OperationDAO::class)
        val profileDAO = scope.get<ProfileDAO>(ProfileDAO::class)
        // The AnalyticsController is passed under the parameter name analytics.
        val analyticsController = scope.get<AnalyticsController>(AnalyticsController::class)
        // CurrencyHelper and CurrencyConverter are distinct types, resolved separately; later, the
        // converter goes to currencyRateService.
        val currencyHelper = scope.get<CurrencyHelper>(CurrencyHelper::class)
        // DecimalFormatter comes from app.money, outside the com.lanbevan packages, but it resolves
        // from the same scope as the rest.
        val decimalFormatter = scope.get<DecimalFormatter>(DecimalFormatter::class)
        val currencyConverter = scope.get<CurrencyConverter>(CurrencyConverter::class)
        // The CorrectionTagProvider is handed over as correctionTagHelper.
        val correctionTagProvider = scope.get<CorrectionTagProvider>(CorrectionTagProvider::class)
        return SaveAccountAction(
            localData = localData,
            transactionRunner = transactionRunner,
            accountDAO = accountDAO,
            smsBindingDAO = smsBindingDAO,
            operationDAO = operationDAO,
            profileDAO = profileDAO,
            analytics = analyticsController,
            currencyHelper = currencyHelper,
            decimalFormatter = decimalFormatter,
            currencyRateService = currencyConverter,
            correctionTagHelper = correctionTagProvider,
        )
    }
}
