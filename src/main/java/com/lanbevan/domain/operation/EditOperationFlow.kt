/*
 * Holds the editing state of one operation and changes it by reducing a stream of events. dispatch
 * pushes OperationSealed events into eventSubject, and bindActions turns each known event class
 * into its OperationAction. scan then folds those actions through reduce, starting from
 * originalData. distinctUntilChanged drops any state equal to the previous one, and replay(1) with
 * autoConnect shares one pipeline and hands the latest state to each new subscriber. Nothing
 * listens to eventSubject until state is first subscribed, so events dispatched before that are
 * lost.
 */
package com.lanbevan.domain.operation

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import com.lanbevan.database.entity.OperationConfirmationType
import com.lanbevan.domain.model.RepeatableSelectorType
import com.lanbevan.domain.model.SelectorItem
import app.model.AccountCategory
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.PublishSubject
class EditOperationFlow(val originalData: EditOperationData) {

    /**
     * Keeps no history of events; late subscribers to state get only the latest reduced state.
     */
    private val eventSubject: PublishSubject<OperationSealed> = PublishSubject.create()

    /**
     * Wraps bindActions so it can be applied with compose on the event stream.
     */
    private val actionTransformer = ObservableTransformer<OperationSealed, OperationAction> { bindActions(it) }

    /**
     * Built once, on first access, so every caller shares the same scan and the same accumulated
     * state. The first value emitted is originalData, the seed of scan, before any event arrives.
     */
    val state: Observable<EditOperationData> by lazy {
        eventSubject
            .compose(actionTransformer)
            .scan(originalData, BiFunction<EditOperationData, OperationAction, EditOperationData> { oldResult, newEvent ->
                reduce(oldResult, newEvent)
            })
            .distinctUntilChanged()
            .replay(1) // on newObserver
            .autoConnect()
    }

    /**
     * The resulting state reaches subscribers of state on the calling thread, unless they switch
     * threads themselves.
     */
    fun dispatch(event: OperationSealed) = eventSubject.onNext(event)

    /**
     * Every OperationAction subclass needs a branch here; any other action leaves the data as it
     * is.
     */
    private fun reduce(oldResult: EditOperationData, newEvent: OperationAction): EditOperationData {
        return when (newEvent) {
            is ToggleCategoryAction -> {
                val selectedTag = newEvent.category
                // Toggles whether the tag id is in the list: an id already there is removed and an
                // absent one is appended. With [1, 2], toggling 2 gives [1] and toggling 3 gives
                // [1, 2, 3].
                val selectedCategories = oldResult.selectedTagsIds.let {
                    if (it.contains(selectedTag.id)) it.filter { id -> id != selectedTag.id } else it + selectedTag.id
                }
                oldResult.copyWith(
                    selectedTagsIds = selectedCategories
                )
            }
            is SelectFromCategoryAction -> {
                // Reduce keeps the account and its amount in fromAccount and fromAmount, and the
                // category and its amount in category and linkedAmount, whichever side of the
                // screen they appear on. For an income the from side is the category. linkedAmount
                // survives only when the same category is chosen again: picking B after A clears
                // it, while picking A again keeps it.
                if (oldResult.isIncome) {
                    oldResult.copyWith(
                        category = newEvent.category,
                        linkedAmount = if (newEvent.category == oldResult.category) oldResult.linkedAmount else null,
                        selectedByDragAndDrop = newEvent.selectedByDragAndDrop
                    )
                } else {
                    // For an expense the from side must be an account. Any other category throws,
                    // which ends the state stream with an error, so later dispatches no longer
                    // update it.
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
                // Mirror of the from case: for an income the to side is the account, and it is
                // stored in fromAccount.
                if (oldResult.isIncome) {
                    if (newEvent.category is AccountCategory) {
                        val toAccount = newEvent.category as AccountCategory
                        oldResult.copyWith(
                            fromAccount = toAccount,
                            selectedByDragAndDrop = newEvent.selectedByDragAndDrop
                        )
                    } else {
                        throw Exception("Unexpected category ${newEvent.category}")
                    }
                } else {
                    // For an expense the to side is the category, with the same rule for keeping
                    // linkedAmount.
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
                // For an income the from amount belongs to the category side (linkedAmount); for
                // an expense it belongs to the account side (fromAmount). The to-amount branch
                // below does the reverse.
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
                // Only the option named by selectedType changes; the other keeps its old value.
                // With CONFIRM and AUTO, confirmationType becomes AUTO and scheduleType stays the
                // same; with CONFIRM and any other item, it becomes MANUALLY.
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
                // With REPEAT_EVERY the schedule comes from SelectorItem.toScheduleType; any other
                // selectedType leaves it unchanged.
                val scheduleType = when (newEvent.selectedType) {
                    RepeatableSelectorType.REPEAT_EVERY -> SelectorItem.toScheduleType(newEvent.selectorItem)
                    else -> repeatOptions.scheduleType
                }
                // In the remind-options branch below, the copy arguments are passed by position:
                // it keeps the first parameter of the remind options and replaces the second with
                // selectorItem, so it depends on that class's parameter order.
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
                // Makes a new mutable copy, so the list held by oldResult is never changed in
                // place and old and new states never share one list.
                val selectedWeekDays = repeatOperationOptions.weekDaysForRepeat.toMutableList()
                // Matches days by value rather than by object equality. With days A and C
                // selected, selecting C leaves [A], and selecting E gives [A, C, E], because new
                // days are appended, not sorted.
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
                // Only REPEAT_FINISH sets the finish date to timeInMillis; other selector types
                // keep the stored one.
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
            else -> oldResult
        }
    }


    /**
     * Uses one ofType filter per event class, all on the same stream, so only the filter for an
     * event's class lets it through. An OperationSealed subclass not listed here produces no
     * action and never reaches reduce.
     */
    private fun bindActions(eventStream: Observable<OperationSealed>): Observable<OperationAction> {
        return Observable.mergeArray(
            eventStream.ofType(ToggleCategory::class.java).map { ToggleCategoryAction(it.category) },
            eventStream.ofType(ChangeFromCategory::class.java).map { SelectFromCategoryAction(it.category, it.selectedByDragAndDrop) },
            eventStream.ofType(ChangeToCategory::class.java).map { SelectToCategoryAction(it.category, it.selectedByDragAndDrop) },
            eventStream.ofType(ChangeDate::class.java).map { ChangeDateAction(it.date) },
            eventStream.ofType(ChangeComment::class.java).map { ChangeCommentAction(it.comment) },
            eventStream.ofType(ChangeFromAmount::class.java).map { ChangeFromAmountAction(it.amount) },
            eventStream.ofType(ChangeToAmount::class.java).map { ChangeToAmountAction(it.amount) },
            eventStream.ofType(SetSource::class.java).map { SetSourceAction(it.source) },
            eventStream.ofType(SetRepeatChecked::class.java).map { SetRepeatCheckedAction(it.checked) },
            eventStream.ofType(SetRepeatOptions::class.java).map { SetRepeatOptionsAction(selectedType = it.selectedType, selectorItem = it.selectorItem) },
            eventStream.ofType(SetSelectedDay::class.java).map { SetSelectedDayAction(it.selectedItem) },
            eventStream.ofType(SetRemindChecked::class.java).map { SetRemindCheckedAction(it.checked) },
            eventStream.ofType(SetRemindOptions::class.java).map { SetRemindOptionsAction(it.selectorItem) },
            eventStream.ofType(SetRepeatFinish::class.java).map { SetRepeatFinishAction(selectorType = it.selectorType, timeInMillis = it.dateInMillis) }
        )
    }

}
