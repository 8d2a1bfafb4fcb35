/*
 * Assembles an OperationChangeAction from ten scope lookups: AccountDAO, OperationDAO, TagViewDAO
 * and OperationTagDAO, plus TagBudgetMapper, BudgetStartDateCalculator, CurrencyConverter,
 * ProfileCurrencyProvider, GetCategoriesAction and GetAccountCategoriesAction. If
 * BudgetStartDateCalculator is registered through BudgetStartDateCalculatorDefinition, resolving
 * it here also triggers lookups for ProfileDAO, LocalData and BudgetPeriodCalculator, and a
 * failure in any of those ends this creation as well.
 */
package com.lanbevan.injector.di.module

import app.mapper.TagBudgetMapper
import com.lanbevan.database.dao.AccountDAO
import com.lanbevan.database.dao.OperationDAO
import com.lanbevan.database.dao.OperationTagDAO
import com.lanbevan.database.dao.TagViewDAO
import com.lanbevan.domain.actions.BudgetStartDateCalculator
import com.lanbevan.domain.actions.GetAccountCategoriesAction
import com.lanbevan.domain.actions.GetCategoriesAction
import com.lanbevan.domain.actions.OperationChangeAction
import com.lanbevan.domain.actions.ProfileCurrencyProvider
import com.lanbevan.domain.currency.CurrencyConverter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OperationChangeActionDefinition : Function2<Scope, ParametersHolder, OperationChangeAction> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OperationChangeAction {

        val accountDAO = scope.get<AccountDAO>(AccountDAO::class)
        val operationDAO = scope.get<OperationDAO>(OperationDAO::class)
        val tagViewDAO = scope.get<TagViewDAO>(TagViewDAO::class)
        val operationTagDAO = scope.get<OperationTagDAO>(OperationTagDAO::class)
        // TagBudgetMapper comes from app.mapper, outside the com.lanbevan packages, but it resolves
        // from the same scope.
        val mapper = scope.get<TagBudgetMapper>(TagBudgetMapper::class)
        // The BudgetStartDateCalculator is handed over as currentPeriod rather than under its type
        // name.
        val budgetStartDateCalculator = scope.get<BudgetStartDateCalculator>(BudgetStartDateCalculator::class)
        val currencyConverter = scope.get<CurrencyConverter>(CurrencyConverter::class)
        // ProfileCurrencyProvider fills profileCurrencyHelper, and CurrencyConverter fills
        // currencyRateService, the same parameter name that GetBalanceAction and SaveAccountAction
        // use for their converter.
        val currencyProvider = scope.get<ProfileCurrencyProvider>(ProfileCurrencyProvider::class)
        // GetCategoriesAction and GetAccountCategoriesAction are resolved separately and passed as
        // two distinct arguments.
        val getCategoriesAction = scope.get<GetCategoriesAction>(GetCategoriesAction::class)
        val getAccountCategoriesAction = scope.get<GetAccountCategoriesAction>(GetAccountCategoriesAction::class)
        return OperationChangeAction(
            accountDAO = accountDAO,
            operationDAO = operationDAO,
            tagViewDAO = tagViewDAO,
            operationTagDAO = operationTagDAO,
            mapper = mapper,
            currentPeriod = budgetStartDateCalculator,
            currencyRateService = currencyConverter,
            profileCurrencyHelper = currencyProvider,
            getCategoriesAction = getCategoriesAction,
            getAccountCategoriesAction = getAccountCategoriesAction,
        )
    }
}
