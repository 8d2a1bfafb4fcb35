/*
 * Saves the reminder for a planned operation from an edit screen, deciding from the old and new
 * EditOperationData whether to do nothing, soft-delete, add a new RemindOperationEntity or rewrite
 * an existing one. saveChanges picks the case. createChangeAction validates the new data and
 * routes it to createOperation or edit. Both paths reduce the two amounts to one with
 * convertAmount and derive a currency rate before writing through RemindOperationDAO inside
 * TransactionRunner transactions. Nothing is written until the returned Completable is subscribed,
 * and each successful create or edit sends an analytics event.
 */
package com.lanbevan.domain.actions

import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.RemindOperationDAO
import com.lanbevan.database.entity.OperationNotificationRangeType
import com.lanbevan.database.entity.RemindOperationEntity
import com.lanbevan.database.entity.Sign
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.currency.CurrencyConverter
import com.lanbevan.domain.model.SelectorItem
import com.lanbevan.domain.operation.EditOperationData
import com.lanbevan.domain.utils.DateUtils
import com.lanbevan.domain.utils.fromAction
import io.reactivex.Completable
import app.resources3.Log2
import app.model.AccountCategory
import app.model.Category
import app.model.TagCategory

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date
import java.util.UUID

class SaveRemindOperationDataChangesAction(
    private val currencyRateService: CurrencyConverter,
    private val localData: LocalData,
    private val transactionRunner: TransactionRunner,
    private val remindOperationDAO: RemindOperationDAO,
    private val currencyHelper: ProfileCurrencyProvider,
    private val analytics: AnalyticsController
) {

    private fun createOperation(
        accountId: String,
        isIncome: Boolean,
        amount: BigDecimal?,
        accountCurrency: String,
        secondaryAmount: BigDecimal?,
        plannedAt: Date,
        category: Category,
        comment: String,
        tagIds: String,
        type: OperationNotificationRangeType,
    ): Completable {
        // fromAction defers addOperation until subscription; doOnError only logs, so validation
        // and DAO errors still reach the subscriber.
        return Completable.fromAction {
            addOperation(
                amount,
                secondaryAmount,
                category,
                accountCurrency,
                accountId,
                comment,
                plannedAt,
                isIncome,
                type,
                tagIds
            )
        }
            .doOnError(::logCreateError)
    }

    private fun addOperation(
        amount: BigDecimal?,
        secondaryAmount: BigDecimal?,
        category: Category,
        accountCurrency: String,
        accountId: String,
        comment: String,
        plannedAt: Date,
        isIncome: Boolean,
        type: OperationNotificationRangeType,
        tagIds: String,
    ) {
        // Either amount may be null but not both, and a present one must be strictly positive;
        // compareTo makes 0.00 count as zero whatever its scale.
        require(amount != null || secondaryAmount != null) {
            "Expect at least one amount"
        }
        require(amount == null || amount.compareTo(BigDecimal.ZERO) > 0) {
            "Expected amount: >0, Was: $amount"
        }
        require(secondaryAmount == null || secondaryAmount.compareTo(BigDecimal.ZERO) > 0) {
            "Expected secondary amount: >0, Was: $secondaryAmount"
        }

        val profileCurrency = currencyHelper.getCurrency()

        val operationAmount = convertAmount(
            amount,
            secondaryAmount,
            category,
            accountCurrency,
            profileCurrency
        )

        // An account destination fills accountId, a tag fills mainTagId, and any other Category
        // leaves both null.
        val accountCategory = category as? AccountCategory
        val tagCategoryId = (category as? TagCategory)?.id

        createOrUpdateOperation(
            buildOperationEntity(
                accountId,
                accountCategory?.id,
                comment,
                plannedAt,
                operationAmount,
                isIncome,
                accountCurrency,
                category !is AccountCategory,
                secondaryAmount,
                profileCurrency,
                type,
                tagCategoryId,
                tagIds
            )
        )

        trackEvent(EventName.TRANSACTION_ADDED, type)
    }

    private fun buildOperationEntity(
        accountId: String,
        accountCategoryId: String?,
        comment: String,
        plannedAt: Date,
        amount: BigDecimal,
        isIncome: Boolean,
        accountCurrency: String,
        isNotAccountCategory: Boolean,
        secondaryAmount: BigDecimal?,
        profileCurrency: String,
        type: OperationNotificationRangeType,
        tagCategoryId: String?,
        tagIds: String
    ): RemindOperationEntity {
        // The rate comes from the amounts only when the currencies differ, the destination is not
        // an account and secondaryAmount is present: amount 50 with secondaryAmount 4500 gives
        // 90.0000000000 at scale 10. Otherwise the converter supplies the rate for that amount.
        val rate =
            if (profileCurrency != accountCurrency
                && isNotAccountCategory
                && secondaryAmount != null
            )
                secondaryAmount.divide(amount, 10, RoundingMode.HALF_UP)
            else
                currencyRateService.getRateForAmount(
                    accountCurrency,
                    profileCurrency,
                    amount
                )

        // Each call gets a fresh random id and a createdAt of now, so no existing record's id is
        // reused.
        return RemindOperationEntity(
            id = UUID.randomUUID().toString(),
            userId = localData.userId,
            accountId = accountCategoryId,
            sourceAccountId = accountId,
            null,
            comment = comment,
            amount = amount,
            sign = if (isIncome) Sign.PLUS else Sign.MINUS,
            currency = accountCurrency,
            currencyRate = rate,
            mainTagId = tagCategoryId,
            plannedAt = plannedAt,
            createdAt = Date(),
            tags = tagIds,
            notificationType = type
        )
    }

    /**
     * edit calls this from inside its own transaction, so the runner sees a nested call there.
     */
    private fun createOrUpdateOperation(operation: RemindOperationEntity) {
        transactionRunner.transaction {
            remindOperationDAO.createOrUpdate(operation, emptyList())
        }
    }

    /**
     * Soft delete: the record is only flagged, and only once the Completable is subscribed.
     */
    private fun delete(idToDelete: String): Completable {
        return fromAction {
            transactionRunner.transaction {
                remindOperationDAO.updateIsDeleted(idToDelete, true)
            }
        }
    }

    /**
     * The profile currency is read before the transaction. An operationId with no stored record
     * makes the transaction return early, so the Completable completes without writing or tracking
     * anything.
     */
    fun edit(
        isChangedType: Boolean,
        operationId: String,
        isIncome: Boolean,
        sourceAccount: Category,
        category: Category,
        amount: BigDecimal?,
        secondaryAmount: BigDecimal?,
        plannedAt: Date,
        comment: String,
        notificationType: OperationNotificationRangeType,
        tagIds: String
    ) = Completable.fromAction {
        val currency = currencyHelper.getCurrency()
        transactionRunner.transaction {
            val existingOperation =
                remindOperationDAO.findById(operationId) ?: return@transaction
            // A changed type replaces the stored record with a new one
            if (isChangedType) {
                remindOperationDAO.updateIsDeleted(operationId, true)
            }
            // edit does no require checks of its own; convertAmount still throws when both amounts
            // are null, and that error is logged and emitted.
            val operationAmount = convertAmount(
                amount,
                secondaryAmount,
                category,
                sourceAccount.currency,
                currency
            )
            // This is the same condition as in buildOperationEntity, negated. The converter rate
            // here starts from the new source account's currency.
            val rate =
                if (currency == sourceAccount.currency || category is AccountCategory || secondaryAmount == null)
                    currencyRateService.getRateForAmount(
                        sourceAccount.currency,
                        currency,
                        operationAmount
                    )
                else
                    secondaryAmount.divide(operationAmount, 10, RoundingMode.HALF_UP)
            // On a type change the copy gets a new id and is stored beside the flagged old record;
            // otherwise it overwrites under the same id. Unlisted fields such as userId and
            // createdAt carry over.
            val newOperationId = if (isChangedType) UUID.randomUUID().toString() else existingOperation.id
            val changed = existingOperation.copy(
                id = newOperationId,
                accountId = (category as? AccountCategory)?.id,
                sourceAccountId = sourceAccount.id,
                comment = comment,
                amount = operationAmount,
                sign = if (isIncome) Sign.PLUS else Sign.MINUS,
                currency = sourceAccount.currency,
                currencyRate = rate,
                mainTagId = (category as? TagCategory)?.id,
                plannedAt = plannedAt,
                notificationType = notificationType,
                tags = tagIds
            )
            createOrUpdateOperation(changed)
            trackEvent(EventName.TRANSACTION_EDITED, notificationType)
        }
    }.doOnError(::logEditError)

    /**
     * IS_REPEATING is the string true on every event.
     */
    private fun trackEvent(name: EventName, type: OperationNotificationRangeType) {
        analytics.track(
            AnalyticsEvent(
                eventName = name,
                args = listOf(
                    Param.IS_REPEATING to "true",
                    Param.NOTIFY_DAYS to configureNotifyDays(type)
                )
            )
        )
    }

    // Without a primary amount, the secondary one is converted into the account currency
    private fun convertAmount(
        amount: BigDecimal?,
        secondaryAmount: BigDecimal?,
        destination: Category,
        accountCurrency: String,
        currency: String
    ) = amount ?: if (secondaryAmount != null) {
        // Example: amount null, secondaryAmount 4500, a TagCategory, profile currency EUR and
        // account currency USD converts 4500 from EUR to USD. An AccountCategory converts from its
        // own currency instead. Matching currencies or any other Category return secondaryAmount
        // unchanged, and a non-null amount is returned with no conversion.
        when (destination) {
            is AccountCategory ->
                if (destination.currency == accountCurrency) secondaryAmount
                else currencyRateService.convert(secondaryAmount, destination.currency, accountCurrency)
            is TagCategory ->
                if (currency == accountCurrency) secondaryAmount
                else currencyRateService.convert(secondaryAmount, currency, accountCurrency)
            else -> secondaryAmount
        }
    } else {
        throw IllegalArgumentException("At least one amount should be presented")
    }

    /**
     * These require checks run when this method is called, not on subscription, so invalid data
     * throws IllegalArgumentException straight to the caller of saveChanges.
     */
    private fun createChangeAction(
        oldData: EditOperationData,
        newData: EditOperationData,
        isReapeatOnly: Boolean = false
    ): Completable {

        require(newData.accountCategory != null && newData.category != null) { "Source and destination should be" }

        require(newData.amount != null || newData.linkedAmount != null) {
            "Expect at least one amount"
        }
        require(newData.amount == null || newData.amount!!.compareTo(BigDecimal.ZERO) > 0) {
            "Expected amount: >0, Was: ${newData.amount}"
        }
        require(newData.linkedAmount == null || newData.linkedAmount!!.compareTo(BigDecimal.ZERO) > 0) {
            "Expected secondary amount: >0, Was: ${newData.linkedAmount}"
        }

        // Tag ids are stored as one string joined with joinToString's default comma-and-space
        // separator.
        val tagIds = newData.selectedTagsIds.joinToString()

        // Switching between an account and a tag category counts as a type change
        val isCategoryChanged = (oldData.category is AccountCategory && newData.category is TagCategory)
            || (oldData.category is TagCategory && newData.category is AccountCategory)
            || (oldData.category == null && newData.category is AccountCategory)

        val notificationType = SelectorItem.toNotificationRangeType(newData.remindOperationOptions.remind)


        // The create path stores the date passed through DateUtils.midnight, while edit receives
        // the date as given.
        return if (oldData.operationId == null || isReapeatOnly) {
            createOperation(
                newData.accountCategory!!.id,
                newData.isIncome,
                newData.amount,
                newData.accountCategory!!.currency,
                newData.linkedAmount,
                DateUtils.midnight(newData.date),
                newData.category!!,
                newData.comment,
                tagIds,
                notificationType
            )
        } else {
            return edit(
                operationId = oldData.operationId!!,
                isChangedType = isCategoryChanged,
                isIncome = newData.isIncome,
                sourceAccount = newData.accountCategory!!,
                category = newData.category!!,
                amount = newData.amount,
                secondaryAmount = newData.linkedAmount,
                plannedAt = newData.date,
                comment = newData.comment,
                notificationType = notificationType,
                tagIds = tagIds
            )
        }
    }

    /**
     * The first matching case wins. For example, reminder on and repeat off both before and after
     * misses every earlier branch and falls through to the edit path.
     */
    fun saveChanges(oldData: EditOperationData, newData: EditOperationData): Completable {
        return when {
            // Turning repeat off while keeping the reminder adds a fresh record instead of editing
            // the old one.
            oldData.isRepeatEnabled && !newData.isRepeatEnabled && newData.isRemindChecked -> {
                createChangeAction(oldData, newData, isReapeatOnly = true)
            }
            (!oldData.isRemindChecked && !newData.isRemindChecked) || (newData.isRemindChecked && newData.isRepeatEnabled) -> {
                // Nothing is written when the reminder is off both before and after, or when the
                // new data has both reminder and repeat on.
                Completable.complete()
            }
            oldData.isRemindChecked && !newData.isRemindChecked && !newData.isRepeatEnabled && !oldData.isRepeatEnabled -> {
                // A null operationId is passed on as an empty string.
                delete(newData.operationId ?: "")
            }
            !oldData.isRemindChecked && newData.isRemindChecked -> {
                // isReapeatOnly forces the create path even when oldData already has an
                // operationId.
                createChangeAction(oldData, newData, isReapeatOnly = true)
            }
            else -> {
                createChangeAction(oldData, newData)
            }
        }
    }

    private fun logCreateError(e: Throwable) {
        Log2.error(e)
    }

    private fun logEditError(e: Throwable) {
        Log2.error(e)
    }

    /**
     * Only the one-, three- and ten-day ranges map to a count; any other range is reported as an
     * empty string.
     */
    private fun configureNotifyDays(type: OperationNotificationRangeType): String {
        return when (type) {
            OperationNotificationRangeType.N_ONE_DAY -> "1"
            OperationNotificationRangeType.N_THREE_DAYS -> "3"
            OperationNotificationRangeType.N_TEN_DAYS -> "10"
            else -> ""
        }
    }

}
