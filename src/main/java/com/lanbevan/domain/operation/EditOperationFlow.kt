package com.lanbevan.domain.operation

import be.p_2
import be.t_2
import com.lanbevan.database.entity.OperationConfirmationType
import com.lanbevan.domain.model.RepeatableSelectorType
import com.lanbevan.domain.model.SelectorItem
import app.model.AccountCategory
import ge.b_2
import io.reactivex.subjects.PublishSubject

/**
 * Holds the edit state for one operation. For income, the "to" side is the account and the "from"
 * side is the category; for expenses it is the other way round. fromAccount and fromAmount always
 * hold the account side, and category and linkedAmount hold the category side.
 */
class EditOperationFlow(val originalData: EditOperationData) {

    /**
     * A PublishSubject keeps no past values, so an event sent before state has an observer is not
     * replayed to it.
     */
    private val eventSubject: PublishSubject<OperationSealed> = PublishSubject.E1()

    private val actionTransformer = t_2<OperationSealed, OperationAction> { bindActions(it) }

    /**
     * lazy: the chain is built once, on the first read of state, and every later read returns that
     * same instance.
     */
    val state: p_2<EditOperationData> by lazy {
        eventSubject
            .v(actionTransformer)
            .T0(originalData, b_2<EditOperationData, OperationAction, EditOperationData> { oldResult, newEvent ->
                reduce(oldResult, newEvent)
            })
            .J()
            .O0(1) // on newObserver
            .D1()
    }

    fun dispatch(event: OperationSealed) = eventSubject.b(event)

    /**
     * The when has no else branch, so every OperationAction subclass must have a branch here for
     * it to compile.
     */
    private fun reduce(oldResult: EditOperationData, newEvent: OperationAction): EditOperationData {
        return when (newEvent) {
            is ToggleCategoryAction -> {
                val selectedTag = newEvent.category
                val selectedCategories = oldResult.selectedTagsIds.let {
                    // Removes every copy of the id if present, otherwise appends it, so a toggle
                    // never adds a duplicate. Example: [1, 2] toggling 2 gives [1]; toggling 3
                    // gives [1, 2, 3].
                    if (it.contains(selectedTag.id)) it.filter { id -> id != selectedTag.id } else it + selectedTag.id
                }
                oldResult.copyWith(
                    selectedTagsIds = selectedCategories
                )
            }
            is SelectFromCategoryAction -> {
                // For income the "from" side is the category side.
                if (oldResult.isIncome) {
                    oldResult.copyWith(
                        category = newEvent.category,
                        linkedAmount = if (newEvent.category == oldResult.category) oldResult.linkedAmount else null,
                        selectedByDragAndDrop = newEvent.selectedByDragAndDrop
                    )
                } else {
                    // The account side only accepts an AccountCategory; anything else throws.
                    if (newEvent.category is AccountCategory) {
                        val fromAccount = newEvent.category as AccountCategory
                        oldResult.copyWith(
                            fromAccount = fromAccount,
                            selectedByDragAndDrop = newEvent.selectedByDragAndDrop
                        )
                    } else {
                        throw Exception("Unexpected category ${newEvent.category}")
                    }
                }
            }
            is SelectToCategoryAction -> {
                if (oldResult.isIncome) {
                    if (newEvent.category is AccountCategory) {
                        val toAccount = newEvent.category as AccountCategory
                        // Stored in fromAccount on purpose: for income the account is on the "to"
                        // side.
                        oldResult.copyWith(
                            fromAccount = toAccount,
                            selectedByDragAndDrop = newEvent.selectedByDragAndDrop
                        )
                    } else {
                        throw Exception("Unexpected category ${newEvent.category}")
                    }
                } else {
                    oldResult.copyWith(
                        category = newEvent.category,
                        linkedAmount = if (newEvent.category == oldResult.category) oldResult.linkedAmount else null,
                        selectedByDragAndDrop = newEvent.selectedByDragAndDrop
                    )
                }
            }
            is ChangeDateAction -> {
                oldResult.copyWith(
                    calendar = newEvent.date
                )
            }
            is ChangeCommentAction -> {
                oldResult.copyWith(
                    comment = newEvent.comment
                )
            }
            is ChangeFromAmountAction -> {
                // Amounts follow the same swap as categories. For income the "from" amount is the
                // category amount (linkedAmount), and the "to" amount is the account amount
                // (fromAmount).
                if (oldResult.isIncome) {
                    oldResult.copyWith(
                        linkedAmount = newEvent.amount
                    )
                } else {
                    oldResult.copyWith(
                        fromAmount = newEvent.amount
                    )
                }
            }
            is ChangeToAmountAction -> {
                if (oldResult.isIncome) {
                    oldResult.copyWith(
                        fromAmount = newEvent.amount
                    )
                } else {
                    oldResult.copyWith(
                        linkedAmount = newEvent.amount
                    )
                }
            }
            is SetSourceAction -> {
                oldResult.copyWith(
                    source = newEvent.source
                )
            }
            is SetRepeatOptionsAction -> {
                val repeatOptions = oldResult.repeatOperationOptions
                // Only the field matching selectedType changes; the other keeps its old value.
                // Under CONFIRM, AUTO maps to AUTO and any other selector item maps to MANUALLY.
                val confirmationType = when (newEvent.selectedType) {
                    RepeatableSelectorType.CONFIRM -> {
                        if (newEvent.selectorItem == SelectorItem.AUTO) {
                            OperationConfirmationType.AUTO
                        } else {
                            OperationConfirmationType.MANUALLY
                        }
                    }
                    else -> repeatOptions.confirmationType
                }
                val scheduleType = when (newEvent.selectedType) {
                    RepeatableSelectorType.REPEAT_EVERY -> SelectorItem.toScheduleType(newEvent.selectorItem)
                    else -> repeatOptions.scheduleType
                }
                oldResult.copyWith(
                    repeatOperationOptions = oldResult.repeatOperationOptions.copy(
                        confirmationType = confirmationType,
                        scheduleType = scheduleType
                    )
                )
            }
            is SetRepeatCheckedAction -> oldResult.copyWith(
                repeatOperationOptions = oldResult.repeatOperationOptions.copy(
                    isChecked = newEvent.checked
                )
            )
            is SetRemindOptionsAction -> oldResult.copyWith(
                remindOperationOptions = oldResult.remindOperationOptions.copy(
                    oldResult.remindOperationOptions.isChecked,
                    newEvent.selectorItem
                )
            )
            is SetRemindCheckedAction -> oldResult.copyWith(
                remindOperationOptions = oldResult.remindOperationOptions.copy(
                    isChecked = newEvent.checked
                )
            )
            is SetSelectedDayAction -> {
                val repeatOperationOptions = oldResult.repeatOperationOptions
                val selectedWeekDays = repeatOperationOptions.weekDaysForRepeat.toMutableList()
                // Days are matched by value rather than by object equality. Only the last matching
                // entry is removed. New days are appended, so the list keeps the order in which
                // days were tapped.
                val selectedDay = selectedWeekDays.findLast { it.value == newEvent.selectedDay.value }
                if (selectedDay != null) {
                    selectedWeekDays.remove(selectedDay)
                } else {
                    selectedWeekDays.add(newEvent.selectedDay)
                }
                oldResult.copyWith(repeatOperationOptions = repeatOperationOptions.copy(weekDaysForRepeat = selectedWeekDays))
            }
            is SetRepeatFinishAction -> {
                val repeatOptions = oldResult.repeatOperationOptions
                // Only a REPEAT_FINISH selector sets the finish date; other selector types leave
                // it unchanged.
                val finishDate = when (newEvent.selectorType) {
                    RepeatableSelectorType.REPEAT_FINISH -> newEvent.timeInMillis
                    else -> repeatOptions.finishDate
                }
                oldResult.copyWith(
                    repeatOperationOptions = oldResult.repeatOperationOptions.copy(
                        finishDate = finishDate
                    )
                )
            }
        }
    }


    /**
     * Each event class is paired with its action and passes the same fields across. A new event
     * type needs an entry here and a branch in reduce.
     */
    private fun bindActions(eventStream: p_2<OperationSealed>): p_2<OperationAction> {
        return p_2.C0(
            eventStream.H0(ToggleCategory::class.java).y0 { ToggleCategoryAction(it.category) },
            eventStream.H0(ChangeFromCategory::class.java).y0 { SelectFromCategoryAction(it.category, it.selectedByDragAndDrop) },
            eventStream.H0(ChangeToCategory::class.java).y0 { SelectToCategoryAction(it.category, it.selectedByDragAndDrop) },
            eventStream.H0(ChangeDate::class.java).y0 { ChangeDateAction(it.date) },
            eventStream.H0(ChangeComment::class.java).y0 { ChangeCommentAction(it.comment) },
            eventStream.H0(ChangeFromAmount::class.java).y0 { ChangeFromAmountAction(it.amount) },
            eventStream.H0(ChangeToAmount::class.java).y0 { ChangeToAmountAction(it.amount) },
            eventStream.H0(SetSource::class.java).y0 { SetSourceAction(it.source) },
            eventStream.H0(SetRepeatChecked::class.java).y0 { SetRepeatCheckedAction(it.checked) },
            eventStream.H0(SetRepeatOptions::class.java).y0 { SetRepeatOptionsAction(selectedType = it.selectedType, selectorItem = it.selectorItem) },
            eventStream.H0(SetSelectedDay::class.java).y0 { SetSelectedDayAction(it.selectedDay) },
            eventStream.H0(SetRemindChecked::class.java).y0 { SetRemindCheckedAction(it.checked) },
            eventStream.H0(SetRemindOptions::class.java).y0 { SetRemindOptionsAction(it.selectorItem) },
            eventStream.H0(SetRepeatFinish::class.java).y0 { SetRepeatFinishAction(selectorType = it.selectorType, timeInMillis = it.dateInMillis) }
        )
    }

}
