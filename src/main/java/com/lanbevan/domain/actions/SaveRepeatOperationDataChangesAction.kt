/*
 * Saves changes to a repeating operation. `save` compares the old and new form data and either
 * marks the stored operation deleted, does nothing, or goes through `applyChanges`. `applyChanges`
 * checks the amounts, builds the schedule, reminder, end date, week day and tag values, and then
 * edits the existing record or creates a new one. Both paths work out the account-currency amount
 * with `convertAmount` and a currency rate, write the entity through `repeatableOperationDAO`
 * inside `transactionRunner` transactions, and then send an analytics event.
 * `updateNextExecutionDate` moves a stored operation to its next scheduled date, or marks it
 * deleted once that date passes its end date.
 */
package com.lanbevan.domain.actions

import io.reactivex.Completable
import app.resources3.Log2
import com.lanbevan.database.TransactionRunner
import com.lanbevan.database.dao.RepeatableOperationDAO
import com.lanbevan.database.entity.OperationConfirmationType
import com.lanbevan.database.entity.OperationNotificationRangeType
import com.lanbevan.database.entity.OperationScheduleType
import com.lanbevan.database.entity.RepeatableOperationEntity
import com.lanbevan.database.entity.Sign
import com.lanbevan.database.entity.WeekDay
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.currency.CurrencyConverter
import com.lanbevan.domain.model.SelectorItem
import com.lanbevan.domain.operation.EditOperationData
import com.lanbevan.domain.utils.fromAction
import com.lanbevan.domain.utils.isFuture
import com.google.gson.JsonArray
import app.model.AccountCategory
import app.model.Category
import app.model.TagCategory
import app.model.getNextScheduledDate
import java.math.BigDecimal
import java.math.RoundingMode
import java.sql.Timestamp
import java.util.Date
import java.util.UUID

/**
 * Holds no mutable state of its own; every method reads what it needs from the injected
 * collaborators, and the public methods return Completables, so the database work runs only when a
 * caller subscribes.
 */
class SaveRepeatOperationDataChangesAction(
    private val currencyRateService: CurrencyConverter,
    private val localData: LocalData,
    private val transactionRunner: TransactionRunner,
    private val repeatableOperationDAO: RepeatableOperationDAO,
    private val currencyHelper: ProfileCurrencyProvider,
    private val analytics: AnalyticsController
) {
    /**
     * If no operation has this id, the Completable completes without writing anything. Otherwise
     * the next date is computed from the supplied current date, not from the stored one.
     */
    fun updateNextExecutionDate(operationId: String, currentNextExecutionDate: Date): Completable {
        return Completable.fromAction {
            repeatableOperationDAO.findById(operationId)?.let { operation ->
                transactionRunner.transaction {
                    val nextExecutionDate = operation.getNextScheduledDate(currentNextExecutionDate)

                    // A missing end date becomes Timestamp(0), which the check below treats as
                    // having no end, so an operation without an end date is always rescheduled and
                    // never marked deleted here.
                    val endDate = operation.endDate ?: Timestamp(0)
                    if (endDate != Timestamp(0) && nextExecutionDate > endDate) {
                        // For example, with end date 31 January and a computed next date of 1
                        // February, the operation is marked deleted instead of being moved
                        // forward.
                        repeatableOperationDAO.updateIsDeleted(operation.id, true)
                    } else {
                        // The copy keeps every stored field except nextExecutionDate.
                        repeatableOperationDAO.createOrUpdate(
                            operation.copy(nextExecutionDate = nextExecutionDate), emptyList()
                        )
                    }
                }
            }
        }
    }

    /**
     * Defers `runCreateOperation` until subscription. Errors, including the
     * IllegalArgumentException from a failed require, are logged by `doOnError` and still reach
     * the subscriber.
     */
    private fun createOperation(
        accountId: String,
        isIncome: Boolean,
        amount: BigDecimal?,
        accountCurrency: String,
        secondaryAmount: BigDecimal?,
        category: Category,
        comment: String,
        tagIds: String,
        confirmationType: OperationConfirmationType,
        scheduleType: OperationScheduleType,
        nextExecutionDate: Date,
        notificationType: OperationNotificationRangeType,
        endDate: Date?,
        weekDays: JsonArray,
        operationDate: Date,
        hasNotification: Boolean,
        notifyDays: SelectorItem
    ): Completable {
        return Completable.fromAction {
            runCreateOperation(
                amount, secondaryAmount, category, accountCurrency, accountId, comment,
                isIncome, notificationType, confirmationType, scheduleType, nextExecutionDate, endDate,
                tagIds, weekDays, operationDate, hasNotification, notifyDays
            )
        }.doOnError(::logCreateError)
    }

    private fun runCreateOperation(
        amount: BigDecimal?,
        secondaryAmount: BigDecimal?,
        category: Category,
        accountCurrency: String,
        accountId: String,
        comment: String,
        isIncome: Boolean,
        notificationType: OperationNotificationRangeType,
        confirmationType: OperationConfirmationType,
        scheduleType: OperationScheduleType,
        nextExecutionDate: Date,
        endDate: Date?,
        tagIds: String,
        weekDays: JsonArray,
        operationDate: Date,
        hasNotification: Boolean,
        notifyDays: SelectorItem
    ) {
        // Validation runs before any currency lookup or write, so bad amounts leave the database
        // untouched.
        validateAmounts(amount, secondaryAmount)
        val profileCurrency = currencyHelper.getCurrency()
        // `account`, `eventCurrency` and `eventSecondaryAmount` are plain aliases of `category`,
        // `accountCurrency` and `secondaryAmount`.
        val account = category
        val eventCurrency = accountCurrency
        val eventSecondaryAmount = secondaryAmount
        val currencyAmount = convertAmount(
            eventAmount = amount,
            secondaryAmount = eventSecondaryAmount,
            destination = category,
            accountCurrency = eventCurrency,
            profileCurrency = profileCurrency
        )
        // The secondary amount can only set the rate when the destination is not an account; a
        // transfer to another account always takes its rate from the currency service.
        val shouldCalculateSecondaryAmount = account !is AccountCategory
        // Only a transfer to an account sets a destination account id; for a tag category this
        // stays null and the tag id is stored as `mainTagId` instead.
        val destinationAccountId = (account as? AccountCategory)?.id

        val operation = buildEntity(
            sourceAccountId = accountId,
            destinationAccountId = destinationAccountId,
            comment = comment,
            currencyAmount = currencyAmount,
            isIncome = isIncome,
            accountCurrency = accountCurrency,
            shouldCalculateSecondary = shouldCalculateSecondaryAmount,
            secondaryAmount = eventSecondaryAmount,
            profileCurrency = profileCurrency,
            notificationRange = notificationType,
            categoryId = (category as? TagCategory)?.id,
            confirmationType = confirmationType,
            scheduleType = scheduleType,
            nextExecutionDate = nextExecutionDate,
            endDate = endDate,
            selectedTagsIds = tagIds,
            weekDays = weekDays
        )
        // The event is tracked only after the write returns, because an exception from the write
        // skips `trackEvent`.
        createOrUpdateOperation(operation)
        trackEvent(
            name = EventName.TRANSACTION_ADDED,
            scheduleType = scheduleType,
            endDate = endDate,
            confirmationType = confirmationType,
            operationDate = operationDate,
            hasNotification = hasNotification,
            notifyDays = notifyDays
        )
    }

    /**
     * Either amount may be null, but not both, and any non-null amount must be strictly positive.
     * For example, (null, 5) passes, while (0, null) and (null, null) throw
     * IllegalArgumentException.
     */
    private fun validateAmounts(eventAmount: BigDecimal?, eventSecondaryAmount: BigDecimal?) {
        require(!(eventAmount == null && eventSecondaryAmount == null)) { "Expect at least one amount" }
        require(eventAmount == null || eventAmount > BigDecimal.ZERO) { "Expected amount: >0, Was: $eventAmount" }
        require(eventSecondaryAmount == null || eventSecondaryAmount > BigDecimal.ZERO) { "Expected secondary amount: >0, Was: $eventSecondaryAmount" }
    }

    private fun buildEntity(
        sourceAccountId: String?,
        destinationAccountId: String?,
        comment: String?,
        currencyAmount: BigDecimal,
        isIncome: Boolean,
        accountCurrency: String,
        shouldCalculateSecondary: Boolean,
        secondaryAmount: BigDecimal?,
        profileCurrency: String,
        notificationRange: OperationNotificationRangeType,
        categoryId: String?,
        confirmationType: OperationConfirmationType,
        scheduleType: OperationScheduleType,
        nextExecutionDate: Date,
        endDate: Date?,
        selectedTagsIds: String,
        weekDays: JsonArray
    ): RepeatableOperationEntity {
        // When the profile and account currencies differ, the destination is not an account and a
        // secondary amount is given, the rate is the ratio of the two user-entered amounts. For
        // example, 90 EUR over 100 USD gives 0.9000000000 at scale 10, rounded half up.
        val secondaryCurrencyRate = if (profileCurrency != accountCurrency && shouldCalculateSecondary && secondaryAmount != null) {
            secondaryAmount.divide(currencyAmount, 10, RoundingMode.HALF_UP)
        } else {
            // In every other case, including equal currencies, the rate comes from the currency
            // service for this amount.
            currencyRateService.getRateForAmount(accountCurrency, profileCurrency, currencyAmount)
        }

        // Each call makes a fresh random id, takes the user id from `localData`, leaves `groupId`
        // null and stamps the creation time as now.
        return RepeatableOperationEntity(
            id = UUID.randomUUID().toString(),
            userId = localData.userId,
            accountId = destinationAccountId,
            sourceAccountId = sourceAccountId,
            groupId = null,
            comment = comment,
            amount = currencyAmount,
            sign = if (isIncome) Sign.PLUS else Sign.MINUS,
            currency = accountCurrency,
            currencyRate = secondaryCurrencyRate,
            mainTagId = categoryId,
            confirmationType = confirmationType,
            scheduleType = scheduleType,
            nextExecutionDate = nextExecutionDate,
            notificationType = notificationRange,
            endDate = endDate,
            tags = selectedTagsIds,
            weekDaysForRepeat = weekDays,
            createdAt = Date()
        )
    }

    /**
     * Runs synchronously; `edit` is what defers it into a Completable. The profile currency is
     * read before the transaction opens.
     */
    private fun runEditOperation(
        scheduleType: OperationScheduleType,
        endDate: Date?,
        confirmationType: OperationConfirmationType,
        operationDate: Date,
        hasNotification: Boolean,
        notifyDays: SelectorItem,
        operationId: String,
        isChangedType: Boolean,
        amount: BigDecimal?,
        secondaryAmount: BigDecimal?,
        category: Category,
        sourceAccount: Category,
        isIncome: Boolean,
        comment: String,
        nextExecutionDate: Date,
        notificationType: OperationNotificationRangeType,
        tagIds: String,
        weekDays: JsonArray
    ) {
        val profileCurrency = currencyHelper.getCurrency()

        // If the operation is no longer stored, `return@transaction` leaves only the transaction
        // block, so nothing is written but the edit event below is still tracked.
        transactionRunner.transaction {
            // edit operation
            val originalOperation = repeatableOperationDAO.findById(operationId) ?: return@transaction

            // if operation has saved and then its type has been changed - delete old operation
            if (isChangedType) {
                // When the type changes, the old record stays in the database flagged deleted, and
                // the edited copy is saved under a new id.
                repeatableOperationDAO.updateIsDeleted(operationId, true)
            }

            // The source account's currency serves as the account currency, the same role
            // `accountCurrency` plays when creating.
            val newAmount =
                convertAmount(
                    amount,
                    secondaryAmount,
                    category,
                    sourceAccount.currency,
                    profileCurrency
                )
            val shouldCalculateSecondaryAmount = category !is AccountCategory
            // Follows the same rate rule as `buildEntity`: the user's two amounts give the rate
            // only for a non-account destination in a foreign currency with a secondary amount.
            val currencyRate =
                if (profileCurrency != sourceAccount.currency && shouldCalculateSecondaryAmount && secondaryAmount != null) {
                    secondaryAmount.divide(newAmount, 10, RoundingMode.HALF_UP)
                } else {
                    currencyRateService.getRateForAmount(
                        sourceAccount.currency, profileCurrency, newAmount
                    )
                }
            // Keeping the original id makes `createOrUpdate` overwrite the existing row; a new id
            // adds a separate row beside the one just flagged deleted.
            val newId = if (isChangedType) UUID.randomUUID().toString() else originalOperation.id

            // Fields not listed here, such as `userId` and `groupId`, carry over from the stored
            // operation. `createdAt` is reset to now, and `repetitionsCount` keeps its stored
            // value.
            createOrUpdateOperation(
                originalOperation.copy(
                    id = newId,
                    accountId = (category as? AccountCategory)?.id,
                    sourceAccountId = sourceAccount.id,
                    comment = comment,
                    amount = newAmount,
                    sign = if (isIncome) Sign.PLUS else Sign.MINUS,
                    currency = sourceAccount.currency,
                    currencyRate = currencyRate,
                    mainTagId = (category as? TagCategory)?.id,
                    confirmationType = confirmationType,
                    scheduleType = scheduleType,
                    nextExecutionDate = nextExecutionDate,
                    notificationType = notificationType,
                    endDate = endDate,
                    tags = tagIds,
                    weekDaysForRepeat = weekDays,
                    createdAt = Date(),
                    repetitionsCount = originalOperation.repetitionsCount
                )
            )
        }
        // Runs after the transaction block finishes, including the case where the operation was
        // not found.
        trackEvent(
            name = EventName.TRANSACTION_EDITED,
            scheduleType = scheduleType,
            endDate = endDate,
            confirmationType = confirmationType,
            operationDate = operationDate,
            hasNotification = hasNotification,
            notifyDays = notifyDays
        )
    }

    /**
     * `IS_REPEATING` is always "true" here, since both callers handle repeating operations.
     * `listOfNotNull` drops the `END_DATE` pair when there is no end date, and `FUTURE_DATE` says
     * whether the operation date lies after now.
     */
    private fun trackEvent(
        name: EventName,
        scheduleType: OperationScheduleType,
        endDate: Date?,
        confirmationType: OperationConfirmationType,
        operationDate: Date,
        hasNotification: Boolean,
        notifyDays: SelectorItem
    ) {
        analytics.track(
            AnalyticsEvent(
                name,
                listOfNotNull(
                    Param.IS_REPEATING to "true",
                    Param.REPEATING_TIMESPAN to repeatTimespanToValue(scheduleType),
                    endDate?.let { Param.END_DATE to it.toString() },
                    Param.CONFIRMATION_TYPE to confirmationTypeToValue(confirmationType),
                    Param.FUTURE_DATE to operationDate.isFuture().toString(),
                    Param.HAS_NOTIFICATION to hasNotification.toString(),
                    Param.NOTIFY_DAYS to notifyDaysToValue(notifyDays)
                )
            )
        )
    }

    /**
     * The `when` has no else branch, so a new confirmation type cannot compile until it gets an
     * analytics value.
     */
    private fun confirmationTypeToValue(type: OperationConfirmationType) = when (type) {
        OperationConfirmationType.UNRECOGNIZED -> Value.NONE.value
        OperationConfirmationType.AUTO -> Value.METHOD_AUTO.value
        OperationConfirmationType.MANUALLY -> Value.METHOD_MANUAL.value
    }

    /**
     * Every schedule type needs its own branch, so adding one to the enum forces a new analytics
     * value here; UNRECOGNIZED reports as NONE.
     */
    private fun repeatTimespanToValue(type: OperationScheduleType) = when (type) {
        OperationScheduleType.UNRECOGNIZED -> Value.NONE.value
        OperationScheduleType.DAILY -> Value.DAY.value
        OperationScheduleType.WEEKLY -> Value.WEEK.value
        OperationScheduleType.MONTHLY -> Value.MONTH.value
        OperationScheduleType.YEARLY -> Value.YEAR.value
    }

    // Amount in the account currency; derived from the secondary amount when no amount is given.
    private fun convertAmount(
        eventAmount: BigDecimal?,
        secondaryAmount: BigDecimal?,
        destination: Category,
        accountCurrency: String,
        profileCurrency: String
    ): BigDecimal =
        eventAmount ?: when {
            // A given main amount is always used as it is; the secondary amount is only read when
            // the main amount is null, and without either this throws.
            secondaryAmount == null -> throw IllegalArgumentException("At least one amount should be presented")
            // For a transfer, the secondary amount is in the destination account's currency. For
            // example, from a USD account to a EUR account with secondary 90, this converts 90
            // from EUR to USD.
            destination is AccountCategory && destination.currency != accountCurrency -> {
                currencyRateService.convert(
                    amount = secondaryAmount,
                    destination.currency,
                    accountCurrency
                )
            }
            // For a tag category, the secondary amount is in the profile currency and is converted
            // into the account currency when they differ. When the currencies match, it is used as
            // it is.
            destination is TagCategory && profileCurrency != accountCurrency -> {
                currencyRateService.convert(
                    amount = secondaryAmount,
                    profileCurrency,
                    accountCurrency
                )
            }
            else -> secondaryAmount
        }

    /**
     * The null-account check and the require calls run when `save` calls this method, not on
     * subscription, so bad input throws synchronously from `save` instead of failing the
     * Completable.
     */
    private fun applyChanges(oldData: EditOperationData, newData: EditOperationData): Completable {
        if (newData.accountCategory == null || newData.category == null) {
            throw IllegalArgumentException("Source and destination should be")
        }
        // These repeat the rules of `validateAmounts` on the form values, so invalid input fails
        // before either path is chosen.
        require(!(newData.amount == null && newData.linkedAmount == null)) { "Expect at least one amount" }
        require(newData.amount == null || newData.amount > BigDecimal.ZERO) { "Expected amount: >0, Was: ${newData.amount}" }
        require(newData.linkedAmount == null || newData.linkedAmount > BigDecimal.ZERO) { "Expected secondary amount: >0, Was: ${newData.linkedAmount}" }

        // A reminder range is stored only when the reminder option is checked; otherwise the range
        // is UNRECOGNIZED.
        val notificationRange =
            if (newData.remindOperationOptions.isChecked) SelectorItem.toNotificationRangeType(
                newData.remindOperationOptions.remind
            ) else OperationNotificationRangeType.UNRECOGNIZED

        val confirmationType = newData.repeatOperationOptions.confirmationType
        val schedule = newData.repeatOperationOptions.scheduleType
        // The first execution date is computed by the form data from the chosen operation date.
        val nextExecutionDate = newData.calculateNextDate(newData.date)
        // A finish date of zero or less means there is no end date; a positive value is read as
        // epoch milliseconds.
        val endDate = newData.repeatOperationOptions.finishDate.takeIf { it > 0 }?.let { Date(it) }
        val weekDays = WeekDay.listToJsonArray(newData.repeatOperationOptions.weekDaysForRepeat)
        // `joinToString` uses its default ", " separator, so tags "a" and "b" are stored as "a,
        // b".
        val tagIds = newData.selectedTagsIds.joinToString()
        val hasNotification = newData.remindOperationOptions.isChecked
        val notifyDays = newData.remindOperationOptions.remind

        // Repeat that has just been switched on always creates a new operation, even when an
        // operation id already exists.
        val isRepeatStarted = !oldData.isRepeatEnabled && newData.isRepeatEnabled

        // A type change means the destination switched between an account and a tag, or an absent
        // category became an account; moving from no category to a tag does not count.
        val isChangedType =
            oldData.category is AccountCategory && newData.category is TagCategory ||
                    oldData.category is TagCategory && newData.category is AccountCategory ||
                    oldData.category == null && newData.category is AccountCategory

        // Editing needs an existing id and repeat that was already on; every other case creates a
        // new record.
        return if (oldData.operationId != null && !isRepeatStarted) edit(
            isChangedType, oldData.operationId, newData.isIncome, newData.accountCategory, newData.category,
            newData.amount, newData.linkedAmount, newData.comment, tagIds,
            confirmationType, schedule, nextExecutionDate, notificationRange, endDate, weekDays,
            newData.date, hasNotification, notifyDays
        )
        else createOperation(
            newData.accountCategory.id, newData.isIncome, newData.amount,
            newData.accountCategory.currency, newData.linkedAmount, newData.category, newData.comment, tagIds,
            confirmationType, schedule, nextExecutionDate, notificationRange, endDate, weekDays,
            newData.date, hasNotification, notifyDays
        )
    }

    /**
     * Public entry for editing. It defers `runEditOperation` until subscription and logs any
     * error, which still reaches the subscriber.
     */
    fun edit(
        isChangedType: Boolean,
        operationId: String,
        isIncome: Boolean,
        sourceAccount: Category,
        category: Category,
        amount: BigDecimal?,
        secondaryAmount: BigDecimal?,
        comment: String,
        tagIds: String,
        confirmationType: OperationConfirmationType,
        scheduleType: OperationScheduleType,
        nextExecutionDate: Date,
        notificationType: OperationNotificationRangeType,
        endDate: Date?,
        weekDaysForRepeat: JsonArray,
        operationDate: Date,
        hasNotification: Boolean,
        notifyDays: SelectorItem
    ): Completable {
        return Completable.fromAction {
            runEditOperation(
                scheduleType, endDate, confirmationType, operationDate, hasNotification, notifyDays,
                operationId, isChangedType, amount, secondaryAmount, category, sourceAccount, isIncome,
                comment, nextExecutionDate, notificationType, tagIds, weekDaysForRepeat
            )
        }.doOnError(::logEditError)
    }

    /**
     * Turning repeat off deletes the stored operation. If repeat was off and stays off, nothing
     * happens. In every other case, `applyChanges` decides between editing and creating.
     */
    fun save(oldData: EditOperationData, newData: EditOperationData): Completable {
        return when {
            oldData.isRepeatEnabled && !newData.isRepeatEnabled ->
                deleteOperation(newData.operationId ?: "")
            !newData.isRepeatEnabled -> {
                Completable.complete()
            }
            else -> applyChanges(oldData, newData)
        }
    }

    private fun logCreateError(e: Throwable) {
        Log2.error(e)
    }

    /**
     * Each call opens its own transaction around a single `createOrUpdate`, passing an empty
     * second argument.
     */
    private fun createOrUpdateOperation(entity: RepeatableOperationEntity) {
        transactionRunner.transaction {
            repeatableOperationDAO.createOrUpdate(entity, emptyList())
        }
    }

    /**
     * Marks the operation deleted once subscribed.
     */
    private fun deleteOperation(id: String): Completable {
        return fromAction {
            transactionRunner.transaction {
                repeatableOperationDAO.updateIsDeleted(id, true)
            }
        }
    }

    private fun logEditError(e: Throwable) {
        Log2.error(e)
    }

    /**
     * Only the one-, three- and ten-day options have a day count for analytics; every other item
     * is sent as an empty value.
     */
    private fun notifyDaysToValue(item: SelectorItem) = when (item) {
        SelectorItem.ONE_DAY -> "1"
        SelectorItem.THREE_DAYS -> "3"
        SelectorItem.TEN_DAYS -> "10"
        else -> ""
    }
}
