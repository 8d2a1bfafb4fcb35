/*
 * Carries the editable fields of an income or expense operation as an immutable value that the
 * edit flow replaces through copyWith. isSameOperationAs decides whether an edit changed the
 * operation by looking only at the operation's own fields and tags, so analytics, launch,
 * drag-and-drop, duplicate, schedule id and repeat or remind settings never count as changes.
 * calculateNextDate turns the repeat options into the first date of a schedule, dispatching by
 * schedule type to helpers that read `date`, today and the chosen week days.
 */
package com.lanbevan.domain.operation

import app.model.Category
import com.lanbevan.database.entity.OperationConfirmationType
import com.lanbevan.database.entity.OperationScheduleType
import com.lanbevan.database.entity.Source
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.utils.DateUtils
import java.math.BigDecimal
import java.util.Date

data class EditOperationData(
    val isIncome: Boolean,
    val operationId: String? = null,
    val accountCategory: Category?,
    val isOperationFinal: Boolean = false,
    val amount: BigDecimal? = null,
    val date: Date = Date(),
    val comment: String = "",
    val merchantName: String = "",
    val category: Category?,
    val linkedAmount: BigDecimal? = null,
    val selectedTagsIds: List<String> = emptyList(),
    val source: Source? = null,
    val currencyRate: BigDecimal = BigDecimal.ONE,
    val profileCurrency: String,

    val isCategoriesSelectedByDragAndDrop: Boolean = false,
    val isOnLaunch: Boolean = false,
    val bankId: String? = null,
    val analyticsSource: Value = Value.HOME_SCREEN,
    val duplicateDate: Date? = null,
    val repeatOperationOptions: RepeatOperationOptions = RepeatOperationOptions(),
    val remindOperationOptions: RemindOperationOptions = RemindOperationOptions(),
    val scheduleId: String? = null
) {
    val isRemindChecked: Boolean
        get() = remindOperationOptions.isChecked

    val isRepeatEnabled: Boolean
        get() = repeatOperationOptions.isChecked

    fun hasRepeatOrRemind(): Boolean = isRepeatEnabled || isRemindChecked

    /**
     * copy() under the names the edit flow uses: fromAccount is accountCategory, fromAmount is
     * amount, calendar is date and selectedByDragAndDrop is isCategoriesSelectedByDragAndDrop.
     */
    fun copyWith(
        fromAccount: Category? = accountCategory,
        fromAmount: BigDecimal? = amount,
        calendar: Date = date,
        comment: String = this.comment,
        category: Category? = this.category,
        linkedAmount: BigDecimal? = this.linkedAmount,
        selectedTagsIds: List<String> = this.selectedTagsIds,
        source: Source? = this.source,
        selectedByDragAndDrop: Boolean = isCategoriesSelectedByDragAndDrop,
        analyticsSource: Value = this.analyticsSource,
        operationId: String? = this.operationId,
        repeatOperationOptions: RepeatOperationOptions = this.repeatOperationOptions,
        remindOperationOptions: RemindOperationOptions = this.remindOperationOptions,
    ): EditOperationData = copy(
        accountCategory = fromAccount, amount = fromAmount, date = calendar, comment = comment,
        category = category, linkedAmount = linkedAmount, selectedTagsIds = selectedTagsIds,
        source = source, isCategoriesSelectedByDragAndDrop = selectedByDragAndDrop,
        analyticsSource = analyticsSource, operationId = operationId,
        repeatOperationOptions = repeatOperationOptions, remindOperationOptions = remindOperationOptions
    )

    /**
     * True only with an operationId, and only when the operation is not final or its source is
     * ZENPLUGIN or MANUAL; a final operation with a null source gives false.
     */
    fun isSyncable(): Boolean {
        return operationId != null
            && (!isOperationFinal || source == Source.ZENPLUGIN || isOperationFinal && source == Source.MANUAL)
    }

    fun isSameOperationAs(other: EditOperationData): Boolean {
        if (isIncome != other.isIncome) {
            return false
        }
        if (operationId != other.operationId) {
            return false
        }
        if (accountCategory != other.accountCategory) {
            return false
        }
        if (isOperationFinal != other.isOperationFinal) {
            return false
        }
        // BigDecimal equality includes scale, so 10.0 and 10.00 count as a difference; the same
        // holds for linkedAmount and currencyRate below.
        if (amount != other.amount) {
            return false
        }
        // Date equality compares milliseconds, so two dates that differ only in seconds or
        // milliseconds count as a difference.
        if (date != other.date) {
            return false
        }
        if (comment != other.comment) {
            return false
        }
        if (merchantName != other.merchantName) {
            return false
        }
        if (category != other.category) {
            return false
        }
        if (linkedAmount != other.linkedAmount) {
            return false
        }
        if (source != other.source) {
            return false
        }
        if (currencyRate != other.currencyRate) {
            return false
        }
        if (profileCurrency != other.profileCurrency) {
            return false
        }
        if (!hasSameTagIds(other.selectedTagsIds)) {
            return false
        }
        return true
    }

    /**
     * Order is ignored, so [a, b] matches [b, a]. Only this list's ids are looked up in the other,
     * so with duplicates [a, a] also matches [a, b].
     */
    private fun hasSameTagIds(tags: List<String>) =
        selectedTagsIds.size == tags.size && selectedTagsIds.all { it in tags }

    /**
     * The confirmation types are compared by their value. AUTO adds one day through DateUtils, and
     * any other type returns the date unchanged.
     */
    private fun adjustForAutoConfirm(date: Date): Date {
        return if (repeatOperationOptions.confirmationType.value == OperationConfirmationType.AUTO.value) {
            DateUtils.addDays(date, 1)
        } else {
            date
        }
    }

    /**
     * A date that is today is kept as it is, while any other date, past or future, is moved on by
     * one month through DateUtils.
     */
    private fun computeMonthlyDate(): Date {
        return if (DateUtils.isToday(date)) {
            date
        } else {
            DateUtils.addMonths(date, 1)
        }
    }

    /**
     * The offset comes from today's weekday but is added to `date`. weekDaysForRepeat may be in
     * any order.
     */
    private fun computeWeeklyDate(): Date {
        // Returns the gap to the smallest listed day after dayOfWeek, or else wraps into the next
        // week. With days [2, 5], dayOfWeek 3 gives 2 and dayOfWeek 5 gives 7 - 5 + 2 = 4. An
        // empty list gives 7 - dayOfWeek.
        fun daysToNearestDate(weekDays: List<Int>, dayOfWeek: Int): Int {
            val nextWeekDay = weekDays.filter { it > dayOfWeek }.minOrNull()
            return if (nextWeekDay != null) {
                nextWeekDay - dayOfWeek
            } else {
                val firstDay = weekDays.minOrNull() ?: 0
                7 - dayOfWeek + firstDay
            }
        }

        // Week day values are raised by one and today's weekday from DateUtils is lowered by one
        // before the two are compared.
        val days = repeatOperationOptions.weekDaysForRepeat.map { it.value + 1 }
        val dayOfWeek = (DateUtils.dayOfWeek(Date()) - 1)
        var daysToAdd = daysToNearestDate(days, dayOfWeek)

        // A manually confirmed schedule that includes today's weekday starts today
        if (repeatOperationOptions.confirmationType == OperationConfirmationType.MANUALLY
            && days.contains(dayOfWeek)) {
            daysToAdd = 0
        }
        return DateUtils.addDays(date, daysToAdd)
    }

    /**
     * Only DAILY uses selectedDate; the other types start from date or from today. A schedule type
     * that isn't listed gives Date(0), the epoch, before truncation.
     */
    fun calculateNextDate(selectedDate: Date): Date {
        val nextDate = when (repeatOperationOptions.scheduleType) {
            OperationScheduleType.DAILY -> adjustForAutoConfirm(selectedDate)
            OperationScheduleType.WEEKLY -> computeWeeklyDate()
            OperationScheduleType.MONTHLY -> computeMonthlyDate()
            OperationScheduleType.YEARLY -> DateUtils.addYears(date, 1)
            else -> Date(0)
        }

        return DateUtils.truncateSeconds(nextDate)
    }
}
