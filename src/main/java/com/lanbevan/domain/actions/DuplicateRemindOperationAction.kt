/*
 * Builds edit-form data that prefills a new operation from a stored reminder. It loads the
 * reminder, its source and destination accounts and, when there is no destination account, its
 * main tag. It then maps them into EditOperationData with REMIND source and the reminder option
 * checked. A missing reminder does not fail the Single; each field falls back to a default.
 */
package com.lanbevan.domain.actions

import com.lanbevan.database.dao.AccountDAO
import com.lanbevan.database.dao.RemindOperationDAO
import com.lanbevan.database.dao.TagViewDAO
import com.lanbevan.database.entity.Sign
import com.lanbevan.database.entity.Source
import com.lanbevan.domain.currency.CurrencyConverter
import com.lanbevan.domain.model.SelectorItem
import com.lanbevan.domain.operation.EditOperationData
import com.lanbevan.domain.operation.RemindOperationOptions
import com.lanbevan.domain.utils.isNotNull
import io.reactivex.Single
import app.mapper.TagBudgetMapper
import app.mapper.toAccountView
import tariff.Operation
import java.math.BigDecimal
import java.util.Date

class DuplicateRemindOperationAction(
    private val accountDAO: AccountDAO,
    private val remindOperationDAO: RemindOperationDAO,
    private val tagViewDAO: TagViewDAO,
    private val mapper: TagBudgetMapper,
    private val currencyRateService: CurrencyConverter,
    private val profileCurrencyHelper: ProfileCurrencyProvider,
) : TagIdsParser() {

    fun duplicate(operation: Operation): Single<EditOperationData> = Single.fromCallable {
        val remindOperation = remindOperationDAO.findById(operation.id)
        val accountId = remindOperation?.accountId
        // The source account is sourceAccountId when set, else accountId, else the empty string;
        // for sourceAccountId A and accountId B, account is A and destinationAccount is B.
        val sourceAccountId = remindOperation?.sourceAccountId ?: accountId ?: ""
        val account = accountDAO.findById(sourceAccountId)
        val destinationAccount = accountId?.let { accountDAO.findById(it) }
        // The tag lookup runs only when no destination account was found, so category is either a
        // tag or an account, never both.
        val tag = if (destinationAccount == null && remindOperation != null) {
            remindOperation.mainTagId?.let { mainTagId -> tagViewDAO.findByIdRemindOperation(mainTagId) }
        } else {
            null
        }
        val profileCurrency = profileCurrencyHelper.getCurrency()
        val isMoveToTag = tag.isNotNull()
        val isMoveBetweenCurrencies = account?.currency != profileCurrency

        // Falls back to ONE_DAY when there is no reminder or it has no notification type.
        val repeatEachX = remindOperation?.notificationType?.let { SelectorItem.fromNotificationRangeType(it) } ?: SelectorItem.ONE_DAY

        EditOperationData(
            operationId = remindOperation?.id,
            accountCategory = account?.toAccountView(),
            isOperationFinal = !account?.bankId.isNullOrEmpty(),
            isIncome = remindOperation?.sign == Sign.PLUS,
            date = remindOperation?.plannedAt ?: Date(),
            amount = remindOperation?.amount,
            comment = remindOperation?.comment ?: "",
            merchantName = remindOperation?.merchantName ?: "",
            category = when {
                tag != null -> mapper.toBudgetedTag(tag)
                destinationAccount != null -> destinationAccount.toAccountView()
                else -> null
            },
            linkedAmount = if (isMoveToTag && isMoveBetweenCurrencies) {
                remindOperation?.let { op ->
                    op.currencyRate?.let { rate ->
                        currencyRateService.applyRate(
                            op.amount,
                            rate,
                            profileCurrency
                        )
                    }
                }
            } else {
                null
            },
            selectedTagsIds = remindOperation?.tags?.let { parseTagIds(it) } ?: emptyList(),
            source = Source.REMIND,
            currencyRate = remindOperation?.currencyRate ?: BigDecimal.ZERO,
            profileCurrency = profileCurrencyHelper.getCurrency(),
            bankId = account?.bankId,
            duplicateDate = operation.duplicateDate,
            remindOperationOptions = RemindOperationOptions(
                isChecked = true,
                remind = repeatEachX
            )
        )
    }
}
