/*
 * Builds the EditOperationData that editing starts from, either for a new operation or for an
 * existing one. New-operation defaults combine category and account streams, take the first
 * combined emission and preselect an account and a category from it. An existing operation is read
 * from the DAOs inside a Single, which resolves its account, main tag view, linked transfer side,
 * extra tag ids and any converted amount. Both default builders set the repeat options to the
 * current weekday.
 */
package com.lanbevan.domain.actions

import io.reactivex.Observable
import io.reactivex.Single
import com.lanbevan.database.dao.AccountDAO
import com.lanbevan.database.dao.OperationDAO
import com.lanbevan.database.dao.OperationTagDAO
import com.lanbevan.database.dao.TagViewDAO
import com.lanbevan.database.entity.Sign
import com.lanbevan.database.entity.WeekDay
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.currency.CurrencyConverter
import com.lanbevan.domain.operation.EditOperationData
import com.lanbevan.domain.operation.RepeatOperationOptions
import com.lanbevan.domain.utils.notNull
import app.mapper.TagBudgetMapper
import app.mapper.toAccountView
import app.model.AccountCategory
import app.model.Category
import tariff.Operation
import app.model.TagCategory
import org.joda.time.LocalDateTime
import java.math.BigDecimal
import java.util.Date

class OperationChangeAction(
    private val accountDAO: AccountDAO,
    private val operationDAO: OperationDAO,
    private val tagViewDAO: TagViewDAO,
    private val operationTagDAO: OperationTagDAO,
    private val mapper: TagBudgetMapper,
    private val currentPeriod: BudgetStartDateCalculator,
    private val currencyRateService: CurrencyConverter,
    private val profileCurrencyHelper: ProfileCurrencyProvider,
    private val getCategoriesAction: GetCategoriesAction,
    private val getAccountCategoriesAction: GetAccountCategoriesAction
) {

    fun getOperationDetailsForAccount(
        accountId: String,
        categoryId: String?,
        isIncome: Boolean
    ): Single<EditOperationData> {
        // combineLatest waits until all three streams have emitted once, and firstOrError takes
        // that first combination, so later category changes are not seen. If a source completes
        // without emitting, the Single fails.
        return Observable.combineLatest(
            getCategoriesAction.getCategories(false),
            getCategoriesAction.getCategories(true),
            getAccountCategoriesAction.observeAccountCategories()
        ) { tags, categories, accounts ->
            buildDefaultDetails(this, accountId, categoryId, isIncome, tags, categories, accounts)
        }.firstOrError()
    }

    fun getDefaultOperationDetails(
        isIncome: Boolean,
        isWideDialog: Boolean
    ): Single<EditOperationData> {
        // Only the false-flag categories and the accounts are combined here, concatenated into one
        // list before the defaults are picked.
        return Observable.combineLatest(
            getCategoriesAction.getCategories(false),
            getAccountCategoriesAction.observeAccountCategories()
        )
        { tags, accounts -> combineTagsAccounts(tags, accounts) }
            .map { buildDefaultDetails2(isIncome, this, isWideDialog, it) }
            .firstOrError()
    }

    private fun combineTagsAccounts(tags: List<Category>, accounts: List<Category>): List<Category> {
        return tags + accounts
    }

    fun getOperationDetails(operation: Operation): Single<EditOperationData> {
        return Single.fromCallable {
            buildOperationDetails(operation)
        }
    }

    /**
     * When the operation is one side of a transfer and the other side's account has a non-empty
     * bank id, the details are built from that linked operation instead. The creation date of the
     * passed operation is kept either way.
     */
    private fun buildOperationDetails(operation: Operation): EditOperationData {
        // Each !! throws a NullPointerException if the operation, its linked operation or that
        // account is missing.
        val originalOperation = operationDAO.findById(operation.id)!!
        val relatedTransferId = originalOperation.linkedOperationId
        val relatedAccount = relatedTransferId?.let {
            accountDAO.findById(operationDAO.findById(it)!!.accountId)!!
        }

        return if (relatedAccount != null && !relatedAccount.bankId.isNullOrEmpty()) {
            buildOperationDetailsById(relatedTransferId!!, operation.creationDate)
        } else {
            buildOperationDetailsById(operation.id, operation.creationDate)
        }
    }

    private fun buildOperationDetailsById(operationId: String, creationDate: Date): EditOperationData {
        val singleOperation = operationDAO.findById(operationId)!!
        val originalAccount = accountDAO.findById(singleOperation.accountId)!!
        val periodStart = currentPeriod.getCurrentBudgetStart()

        // The main tag is read as a view over the interval from the current budget start to now.
        // If no such view exists, the !! throws.
        val operationTag = singleOperation.mainTagId?.let {
            tagViewDAO.findByIdAndDateInterval(it, periodStart, Date())!!
        }
        val transferId = singleOperation.linkedOperationId
        val linkedOperation = transferId?.let { operationDAO.findById(it)!! }
        val linkedAccount = linkedOperation?.let { accountDAO.findById(it.accountId)!! }

        val profileCurrency = profileCurrencyHelper.getCurrency()
        val hasTag = operationTag.notNull()
        // This flag only decides whether linkedAmount becomes a converted amount.
        val differingCurrencies = originalAccount.currency != profileCurrency
        return EditOperationData(
            isIncome = singleOperation.sign == Sign.PLUS,
            operationId = singleOperation.id,
            accountCategory = originalAccount.toAccountView(),
            isOperationFinal = !originalAccount.bankId.isNullOrEmpty(),
            amount = singleOperation.amount,
            date = singleOperation.chargedAt,
            comment = singleOperation.comment ?: "",
            merchantName = singleOperation.merchantName ?: "",
            category = when {
                // A main tag comes before a transfer. An operation with both shows the tag, and
                // only an untagged transfer shows the other account as its category.
                operationTag != null -> mapper.toBudgetedTag(operationTag)
                linkedOperation != null && linkedAccount != null -> linkedAccount.toAccountView()
                else -> null
            },
            linkedAmount = linkedOperation?.amount ?: run {
                if (hasTag && differingCurrencies) {
                    currencyRateService.applyRate(singleOperation.amount, singleOperation.currencyRate, profileCurrency)
                } else {
                    null
                }
            },
            selectedTagsIds = operationTagDAO.listByOperationId(operationId).map { it.tagId },
            source = singleOperation.source,
            currencyRate = singleOperation.currencyRate,
            profileCurrency = profileCurrencyHelper.getCurrency(),
            bankId = originalAccount.bankId,
            duplicateDate = creationDate
        )
    }

    // Preselects the current day of the week
    private fun getDefaultFilter(): RepeatOperationOptions {
        // Joda's dayOfWeek runs from 1 for Monday to 7 for Sunday, so subtracting one passes 0 to
        // 6 to WeekDay.fromValue; a Wednesday passes 2.
        val endDate = LocalDateTime().dayOfWeek
        return RepeatOperationOptions().copy(
            weekDaysForRepeat = listOf(WeekDay.fromValue(endDate - 1))
        )
    }

    private fun buildDefaultDetails(
        action: OperationChangeAction,
        accountId: String,
        categoryId: String?,
        isIncome: Boolean,
        tags: List<Category>,
        categories: List<Category>,
        accounts: List<Category>
    ): EditOperationData {
        val tagsAndAccounts = tags + accounts
        val allCategories = tagsAndAccounts + categories

        // A stored account is used first. If the DAO has no account with that id, the id is
        // searched in the combined lists, and a miss leaves it null.
        val account = action.accountDAO.findById(accountId)?.toAccountView()
            ?: allCategories.firstOrNull { it.id == accountId }

        // An explicit categoryId is searched in every list. Without one, an income operation gets
        // the first TagCategory only when tags plus accounts hold exactly two entries, so one tag
        // and one account preselect the tag, while three entries preselect nothing.
        val category = if (categoryId != null) {
            allCategories.firstOrNull { it.id == categoryId }
        } else if (tagsAndAccounts.size == 2 && isIncome) {
            tagsAndAccounts.filterIsInstance<TagCategory>().firstOrNull()
        } else {
            null
        }

        // analyticsSource is OVERVIEW_SCREEN only when the account resolved and a categoryId was
        // given; otherwise it is HOME_SCREEN.
        return EditOperationData(
            isIncome = isIncome,
            operationId = null,
            accountCategory = account,
            isOperationFinal = false,
            amount = null,
            date = Date(),
            comment = "",
            merchantName = "",
            category = category,
            linkedAmount = null,
            selectedTagsIds = listOf(),
            source = null,
            currencyRate = BigDecimal.ONE,
            profileCurrency = action.profileCurrencyHelper.getCurrency(),
            analyticsSource = if (account != null && categoryId != null) Value.OVERVIEW_SCREEN else Value.HOME_SCREEN,
            repeatOperationOptions = action.getDefaultFilter()
        )
    }

    private fun buildDefaultDetails2(
        isIncome: Boolean,
        action: OperationChangeAction,
        isWideDialog: Boolean,
        simpleCategories: List<Category>
    ): EditOperationData {
        // With exactly two entries, income preselects the last TagCategory and the last
        // AccountCategory, while expense preselects only the account. Any other count preselects
        // nothing, and two accounts give income no category but still an account.
        val (category, account) = when {
            simpleCategories.size == 2 && isIncome -> simpleCategories.filterIsInstance<TagCategory>().lastOrNull() to simpleCategories.filterIsInstance<AccountCategory>().lastOrNull()
            simpleCategories.size == 2 && !isIncome -> null to simpleCategories.filterIsInstance<AccountCategory>().lastOrNull()
            else -> null to null
        }
        // isWideDialog is passed on as isOnLaunch. Unlike buildDefaultDetails, this builder sets
        // no analyticsSource.
        return EditOperationData(
            isIncome = isIncome,
            operationId = null,
            accountCategory = account,
            isOperationFinal = false,
            amount = null,
            date = Date(),
            comment = "",
            merchantName = "",
            category = category,
            linkedAmount = null,
            selectedTagsIds = listOf(),
            source = null,
            currencyRate = BigDecimal.ONE,
            profileCurrency = action.profileCurrencyHelper.getCurrency(),
            repeatOperationOptions = action.getDefaultFilter(),
            isOnLaunch = isWideDialog
        )
    }

    companion object
}
