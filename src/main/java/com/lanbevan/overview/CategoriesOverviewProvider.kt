package com.lanbevan.overview

import app.budget.ui.Category
import app.budget.ui.CategoryStyle
import app.budget.ui.CreationType
import app.budget.ui.CreationUiItem
import app.budget.ui.ItemStyle
import app.operations.cards.OperationCardMapper
import app.resources2.StringIds
import app.resources5.StringResolver
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.GetAccountAction
import com.lanbevan.domain.actions.GetAccountCategoriesAction
import com.lanbevan.domain.actions.GetCategoriesAction
import com.lanbevan.domain.actions.ProfileCurrencyProvider
import com.lanbevan.domain.currency.CurrencyConverter
import io.reactivex.Observable
import java.math.BigDecimal
import java.util.Date

/**
 * The overview board's rows: income and expense categories of the period that starts at a date,
 * the accounts, each row ending with its creation item, and the accounts' balance in the profile
 * currency. The expense row is the large one.
 */
class CategoriesOverviewProvider(
    private val getCategoriesAction: GetCategoriesAction,
    private val getAccountAction: GetAccountAction,
    private val getAccountCategoriesAction: GetAccountCategoriesAction,
    private val currencyConverter: CurrencyConverter,
    private val operationCardMapper: OperationCardMapper,
    private val categoryNamesInteractor: ProfileCurrencyProvider,
    private val stringResolver: StringResolver,
    private val localData: LocalData,
) {

    fun observeCategories(isIncome: Boolean, from: Date): Observable<OverviewCategoriesModel> =
        getCategoriesAction.getCategories(!isIncome, from).map {
            row(it.map { c -> operationCardMapper.cardFor(c, hideRedesign = true) }, StringIds.common_category, CategoryStyle, !isIncome)
        }

    fun observeAccounts(): Observable<OverviewCategoriesModel> =
        getAccountCategoriesAction.observeAccountCategories().map {
            row(it.map { c -> operationCardMapper.cardFor(c, hideRedesign = true) }, StringIds.common_account, ItemStyle, false)
        }

    /** Accounts excepted from the balance are left out; the others are converted and summed. */
    fun observeAccountsAmount(): Observable<BigDecimal> =
        getAccountCategoriesAction.observeAccountCategories().map {
            val currency = categoryNamesInteractor.getCurrency()
            getAccountAction.loadAllAccounts().filter { !it.isExceptFromBalance }
                .fold(BigDecimal.ZERO) { sum, account -> sum + currencyConverter.convert(account.balance, account.currency, currency) }
        }

    private fun row(items: List<Category>, nameId: Int, type: CreationType, isLarge: Boolean) =
        OverviewCategoriesModel(items + CreationUiItem(name = stringResolver.getString(nameId), type = type), isLarge)
}
