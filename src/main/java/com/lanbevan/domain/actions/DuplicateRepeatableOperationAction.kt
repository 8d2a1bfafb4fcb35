/*
 * Builds edit-form data that prefills a new operation from a stored repeatable operation. It loads
 * the operation, its source and destination accounts and, when no destination account exists, its
 * main tag. These are mapped into EditOperationData with REPEATABLE source, the repeat schedule
 * copied over and reminder options derived from the notification type. Unlike the reminder
 * variant, a missing operation or source account fails the Single.
 */
package com.lanbevan.domain.actions

import com.lanbevan.database.dao.AccountDAO
import com.lanbevan.database.dao.RepeatableOperationDAO
import com.lanbevan.database.dao.TagViewDAO
import com.lanbevan.database.entity.Sign
import com.lanbevan.database.entity.Source
import com.lanbevan.database.entity.WeekDay
import com.lanbevan.domain.currency.CurrencyConverter
import com.lanbevan.domain.model.SelectorItem
import com.lanbevan.domain.operation.EditOperationData
import com.lanbevan.domain.operation.RemindOperationOptions
import com.lanbevan.domain.operation.RepeatOperationOptions
import com.lanbevan.domain.utils.isNotNull
import io.reactivex.Single
import app.mapper.TagBudgetMapper
import app.mapper.toAccountView
import tariff.Operation

class DuplicateRepeatableOperationAction(
    private val accountDAO: AccountDAO,
    private val repeatableOperationDAO: RepeatableOperationDAO,
    private val tagViewDAO: TagViewDAO,
    private val mapper: TagBudgetMapper,
    private val currencyRateService: CurrencyConverter,
    private val profileCurrencyHelper: ProfileCurrencyProvider,
) : TagIdsParser() {

    fun duplicate(operation: Operation): Single<EditOperationData> = Single.fromCallable {
        // The !! throws NullPointerException inside fromCallable, so an unknown id surfaces as an
        // error of the returned Single.
        val repeatableOperation = repeatableOperationDAO.findById(operation.id)!!
        val accountId = repeatableOperation.accountId
        // The source account is sourceAccountId when set, else accountId; the destination is
        // looked up from accountId alone.
        val sourceAccountId = repeatableOperation.sourceAccountId ?: accountId ?: ""
        val account = accountDAO.findById(sourceAccountId)!!
        val destinationAccount = accountId?.let { accountDAO.findById(it) }
        // The main tag is looked up only when there is no destination account, so the category is
        // a tag or an account, not both.
        val tag = if (destinationAccount == null) {
            repeatableOperation.mainTagId?.let { mainTagId -> tagViewDAO.findByIdRemindOperation(mainTagId) }
        } else {
            null
        }
        val profileCurrency = profileCurrencyHelper.getCurrency()
        val isMoveToTag = tag.isNotNull()
        val isMoveBetweenCurrencies = account.currency != profileCurrency

        EditOperationData(
            operationId = repeatableOperation.id,
            accountCategory = account.toAccountView(),
            isOperationFinal = !account.bankId.isNullOrEmpty(),
            isIncome = repeatableOperation.sign == Sign.PLUS,
            date = repeatableOperation.nextExecutionDate,
            amount = repeatableOperation.amount,
            comment = repeatableOperation.comment ?: "",
            merchantName = repeatableOperation.merchantName ?: "",
            category = when {
                tag != null -> mapper.toBudgetedTag(tag)
                destinationAccount != null -> destinationAccount.toAccountView()
                else -> null
            },
            linkedAmount = if (isMoveToTag && isMoveBetweenCurrencies) {
                currencyRateService.applyRate(
                    repeatableOperation.amount,
                    repeatableOperation.currencyRate,
                    profileCurrency
                )
            } else {
                null
            },
            selectedTagsIds = parseTagIds(repeatableOperation.tags),
            source = Source.REPEATABLE,
            currencyRate = repeatableOperation.currencyRate,
            profileCurrency = profileCurrencyHelper.getCurrency(),
            bankId = account.bankId,
            duplicateDate = operation.duplicateDate,
            repeatOperationOptions = RepeatOperationOptions(
                isChecked = true,
                confirmationType = repeatableOperation.confirmationType,
                scheduleType = repeatableOperation.scheduleType,
                finishDate = repeatableOperation.endDate?.time ?: 0L,
                weekDaysForRepeat = WeekDay.fromJsonArray(repeatableOperation.weekDaysForRepeat)
            ),
            remindOperationOptions = SelectorItem.fromNotificationRangeType(repeatableOperation.notificationType).let {
                RemindOperationOptions(
                    isChecked = it != SelectorItem.UNRECOGNIZED,
                    remind = if (it == SelectorItem.UNRECOGNIZED) SelectorItem.ONE_DAY else it
                )
            }
        )
    }
}
