package com.lanbevan.domain.actions

import app.model.AccountCategory
import app.model.TagCategory
import app.resources3.Log2
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.AccountDAO
import com.lanbevan.database.dao.OperationDAO
import com.lanbevan.database.dao.OperationTagDAO
import com.lanbevan.database.entity.OperationEntity
import com.lanbevan.database.entity.OperationTagEntity
import com.lanbevan.database.entity.Sign
import com.lanbevan.database.entity.Source
import com.lanbevan.domain.IdGenerator
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.currency.CurrencyConverter
import com.lanbevan.domain.operation.EditOperationData
import io.reactivex.Completable
import java.math.BigDecimal
import java.util.Date

/**
 * Saves the edit of a plain operation, one with neither repeat nor reminder (those are saved by
 * SaveRepeatOperationDataChangesAction and SaveRemindOperationDataChangesAction). The account side
 * is accountCategory with amount; the other side is a tag, stored as mainTagId, or an account, which
 * gets a linked operation of the opposite sign with linkedAmount.
 */
class SaveOperationDataChangesAction(
    private val idGenerator: IdGenerator,
    private val transactionRunner: TransactionRunner,
    private val operationDAO: OperationDAO,
    private val operationTagDAO: OperationTagDAO,
    private val currencyRateService: CurrencyConverter,
    private val currencyHelper: ProfileCurrencyProvider,
    private val localData: LocalData,
    private val analytics: AnalyticsController,
    private val accountDAO: AccountDAO
) {

    fun update(
        previousOperationData: EditOperationData,
        newOperationData: EditOperationData,
        addMoreChecked: Boolean,
        iconNew: String,
        tip: Boolean
    ): Completable = update2(previousOperationData, newOperationData, addMoreChecked, iconNew, tip)

    /**
     * An edit that started from a scheduled operation, or from none, creates a new operation; an
     * edit of a stored plain operation overwrites it under the same id. addMoreChecked only tells
     * the screen to open again, so nothing here reads it.
     */
    fun update2(
        previousOperationData: EditOperationData,
        newOperationData: EditOperationData,
        addMoreChecked: Boolean,
        iconNew: String,
        tip: Boolean
    ): Completable {
        if (newOperationData.hasRepeatOrRemind()) return Completable.complete()
        val isNew = previousOperationData.operationId == null || previousOperationData.hasRepeatOrRemind()
        return Completable.fromAction {
            transactionRunner.transaction {
                val existing = if (isNew) null else operationDAO.findById(previousOperationData.operationId!!)
                save(newOperationData, existing)
            }
            track(if (isNew) EventName.TRANSACTION_ADDED else EventName.TRANSACTION_EDITED, iconNew, tip)
        }.doOnError { Log2.error(it) }
    }

    private fun save(data: EditOperationData, existing: OperationEntity?) {
        val account = requireNotNull(data.accountCategory) { "Source and destination should be" }
        val destination = requireNotNull(data.category) { "Source and destination should be" }
        require(data.amount != null || data.linkedAmount != null) { "Expect at least one amount" }
        val profileCurrency = currencyHelper.getCurrency()
        // an edit takes the stored operation (and its transfer side) off the balances before the new one goes on
        existing?.let { old -> listOfNotNull(old, old.linkedOperationId?.let { operationDAO.findById(it) }).forEach { moveBalance(it, false) } }
        val amount = data.amount ?: currencyRateService.convert(data.linkedAmount!!, destination.currency, account.currency)
        val sign = if (data.isIncome) Sign.PLUS else Sign.MINUS
        val now = Date()
        val operation = (existing ?: OperationEntity(
            id = idGenerator.generateId(),
            userId = localData.userId,
            accountId = account.id,
            chargedAt = data.date,
            processedAt = now,
            createdAt = now,
            source = data.source ?: Source.MANUAL,
            scheduleId = data.scheduleId
        )).copy(
            accountId = account.id,
            chargedAt = data.date,
            comment = data.comment,
            amount = amount.abs(),
            sign = sign,
            currency = account.currency,
            currencyRate = currencyRateService.getRateForAmount(account.currency, profileCurrency, amount),
            mainTagId = (destination as? TagCategory)?.id,
            merchantName = data.merchantName.ifEmpty { existing?.merchantName }
        )
        val linked = (destination as? AccountCategory)?.let { saveLinked(operation, it, data, profileCurrency) }
        val saved = operation.copy(linkedOperationId = linked?.id)
        if (existing == null) operationDAO.create(saved) else operationDAO.update(saved)
        listOfNotNull(saved, linked).forEach { moveBalance(it, true) }
        val stored = operationTagDAO.listByOperationId(saved.id)
        stored.filter { it.tagId !in data.selectedTagsIds }.forEach { operationTagDAO.delete(it) }
        data.selectedTagsIds.filter { id -> stored.none { it.tagId == id } }
            .forEach { operationTagDAO.create(OperationTagEntity(it, saved.id)) }
    }

    /** The other account's side of a transfer, with the opposite sign. */
    private fun saveLinked(operation: OperationEntity, destination: AccountCategory, data: EditOperationData, profileCurrency: String): OperationEntity {
        val linkedAmount = data.linkedAmount ?: currencyRateService.convert(operation.amount, operation.currency, destination.currency)
        val existing = operation.linkedOperationId?.let { operationDAO.findById(it) }
        val linked = (existing ?: operation.copy(id = idGenerator.generateId(), mainTagId = null)).copy(
            accountId = destination.id,
            amount = linkedAmount.abs(),
            sign = if (operation.sign == Sign.PLUS) Sign.MINUS else Sign.PLUS,
            currency = destination.currency,
            currencyRate = currencyRateService.getRateForAmount(destination.currency, profileCurrency, linkedAmount),
            chargedAt = operation.chargedAt,
            comment = operation.comment,
            linkedOperationId = operation.id
        )
        if (existing == null) operationDAO.create(linked) else operationDAO.update(linked)
        return linked
    }

    /**
     * Moves the account's balance by the operation, as DeleteOperationAction and RestoreOperationAction do: bank
     * accounts and operations with neither a tag nor a linked side leave it as is.
     */
    private fun moveBalance(operation: OperationEntity, apply: Boolean) {
        val account = accountDAO.findById(operation.accountId) ?: return
        if (!account.bankId.isNullOrEmpty() || (operation.mainTagId == null && operation.linkedOperationId == null)) return
        val change = when (operation.sign) {
            Sign.PLUS -> operation.amount
            Sign.MINUS -> operation.amount.negate()
            else -> return
        }
        accountDAO.update(account.copy(amount = account.amount.add(if (apply) change else change.negate())))
    }

    private fun track(name: EventName, iconNew: String, tip: Boolean) {
        analytics.track(
            AnalyticsEvent(
                name, listOf(
                    Param.ICON_NEW to iconNew,
                    Param.TIP to tip.toString()
                )
            )
        )
    }
}
