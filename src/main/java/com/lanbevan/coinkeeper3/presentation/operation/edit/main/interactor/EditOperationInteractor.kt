/*
 * Turns one editable operation flow, obtained from OperationEditor, into Rx streams for the edit
 * screen. Each change method fetches the current EditOperationFlow and wraps a single dispatch of
 * a domain action in Completable.fromAction, so the action is sent only when the returned
 * Completable is subscribed; it then applies computationToMainCompletable. Read methods map the
 * flow's state stream to one field each and apply ioToMainFlowable or ioToMainSingle. The
 * Observable reads re-emit on every state change, while the Single reads use only the first state.
 * Saving, the icon change and getFlowCompletable call OperationEditor directly, and the only state
 * the class keeps is the date formatter.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit.main.interactor

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.SingleSource
import com.lanbevan.coinkeeper3.utils.extensions.computationToMainCompletable
import com.lanbevan.coinkeeper3.utils.extensions.ioToMainFlowable
import com.lanbevan.coinkeeper3.utils.extensions.ioToMainSingle
import com.lanbevan.database.entity.Source
import com.lanbevan.database.entity.WeekDay
import com.lanbevan.domain.bank.BankId
import com.lanbevan.domain.model.RepeatableSelectorType
import com.lanbevan.domain.model.SelectorItem
import com.lanbevan.domain.operation.ChangeComment
import com.lanbevan.domain.operation.ChangeDate
import com.lanbevan.domain.operation.EditOperationData
import com.lanbevan.domain.operation.EditOperationFlow
import com.lanbevan.domain.operation.OperationEditor
import com.lanbevan.domain.operation.RemindOperationOptions
import com.lanbevan.domain.operation.RepeatOperationOptions
import com.lanbevan.domain.operation.SetRemindChecked
import com.lanbevan.domain.operation.SetRemindOptions
import com.lanbevan.domain.operation.SetRepeatChecked
import com.lanbevan.domain.operation.SetRepeatFinish
import com.lanbevan.domain.operation.SetRepeatOptions
import com.lanbevan.domain.operation.SetSelectedDay
import com.lanbevan.domain.utils.DialerChecker
import tariff.Operation
import app.resources3.LocaleManager
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date

class EditOperationInteractor(
    private val flowStore: OperationEditor,
    private val telephonyCheck: DialerChecker,
    localeProvider: LocaleManager
) {
    /**
     * Built once from the locale at construction, so a later locale change does not affect it, and
     * it is shared by every mapDateText subscription. The pattern pads day and month, so day 5 of
     * month 3 formats as 05.03 followed by the four-digit year.
     */
    private val dateFormat = SimpleDateFormat("dd.MM.yyyy", localeProvider.getLocale())

    /**
     * Dispatches SetRepeatFinish with the given finish value and selector type. Nothing is
     * dispatched until the returned Completable is subscribed, and an error from getFlow skips the
     * dispatch.
     */
    fun selectRepeatTime(
        finishData: Long,
        selectorType: RepeatableSelectorType
    ): Completable {
        val completable = flowStore.getFlow()
            .flatMapCompletable { flow ->
                flow.createRepeatTimeChange(
                    finishData,
                    selectorType
                )
            }
        return completable.computationToMainCompletable()
    }

    /**
     * Dispatches SetRepeatOptions, which pairs the chosen item with the repeat selector type,
     * whereas changeSelectorItem dispatches SetRemindOptions with the item alone.
     */
    fun selectRepeatableItem(
        selectorItem: SelectorItem,
        selectedType: RepeatableSelectorType
    ): Completable {
        val completable = flowStore.getFlow()
            .flatMapCompletable { flow ->
                flow.createSelectorTypeChange(
                    selectorItem,
                    selectedType
                )
            }
        return completable.computationToMainCompletable()
    }

    /**
     * Dispatches SetRepeatChecked, while setChecked below dispatches SetRemindChecked, so the two
     * toggles change different options.
     */
    fun setRepeatChecked(isChecked: Boolean): Completable {
        val completable = flowStore.getFlow()
            .flatMapCompletable { flow -> createRepeatChecked(isChecked, flow) }
        return completable.computationToMainCompletable()
    }

    /**
     * Returns OperationEditor.deleteOperation() unchanged, without calling getFlow and without any
     * scheduler extension.
     */
    fun getFlowCompletable() = flowStore.deleteOperation()

    fun getComment(): Observable<String> {
        val observable = flowStore.getFlow().flatMapObservable { it.mapComment() }
        return observable.ioToMainFlowable()
    }

    fun getDate(): Observable<Date> {
        val observable = flowStore.getFlow().flatMapObservable { it.mapDate() }
        return observable.ioToMainFlowable()
    }

    /**
     * Recomputed on each state emission, so the screen sees the flag flip as amounts or categories
     * change.
     */
    fun observeComplete(): Observable<Boolean> {
        val observable = flowStore.getFlow().flatMapObservable { it.getState() }
            .map { isOperationComplete(it) }
        return observable.ioToMainFlowable()
    }

    /**
     * Emits the formatted duplicateDate, not the operation date that getDate emits.
     */
    fun getDateText(): Observable<String> {
        val observable = flowStore.getFlow().flatMapObservable { it.mapDateText() }
        return observable.ioToMainFlowable()
    }

    /**
     * Read from the first state only, so later state changes do not alter the returned type.
     */
    fun getExtraActionType(): Single<ExtraActionType> {
        val single = flowStore.getFlow()
            .flatMap { it.mapExtraActionType() }
        return single.ioToMainSingle()
    }

    fun getSource(): Observable<Source> {
        val observable = flowStore.getFlow().flatMapObservable { it.mapSource() }
        return observable.ioToMainFlowable()
    }

    fun getRemindOptions(): Observable<RemindOperationOptions> {
        val observable = flowStore.getFlow().flatMapObservable { it.mapRemindOptions() }
        return observable.ioToMainFlowable()
    }

    fun getRepeatOptions(): Observable<RepeatOperationOptions> {
        val observable = flowStore.getFlow().flatMapObservable { it.mapRepeatOptions() }
        return observable.ioToMainFlowable()
    }

    /**
     * Goes straight to changeOperation with the arguments unchanged, nulls included, without
     * reading the flow's state, and the date is passed as a String rather than a Date.
     */
    fun saveOperation(
        operation: Operation?,
        comment: String?,
        date: String?,
        parentLinked: Boolean,
        childLinked: Boolean
    ): Completable {
        val completable = flowStore.changeOperation(
            operation,
            comment,
            date,
            parentLinked,
            childLinked
        )
        return completable.computationToMainCompletable()
    }

    /**
     * Emits true when the first state is not final, and like getExtraActionType it ignores later
     * states.
     */
    fun observeEditable(): Single<Boolean> {
        val single = flowStore.getFlow()
            .flatMap { it.mapNotFinal() }
        return single.ioToMainSingle()
    }

    /**
     * saveOperationChanges is called as soon as changeIcon runs, so its Completable is built
     * immediately, and only the subscription to it waits until updateIconFlow completes. The
     * scheduler extension wraps only that inner save, not the getFlow step.
     */
    fun changeIcon(account: Boolean, iconNew: String, isAccountCategory: Boolean): Completable {
        val completable = flowStore.getFlow()
            .flatMapCompletable { flow -> flow.updateIconFlow() }
            .andThen(
                (
                    flowStore.saveOperationChanges(
                        account,
                        iconNew,
                        isAccountCategory
                    )
                ).computationToMainCompletable()
            )
        return completable
    }

    fun changeComment(comment: String): Completable {
        val completable = flowStore.getFlow()
            .flatMapCompletable { flow -> flow.createCommentChange(comment) }
        return completable.computationToMainCompletable()
    }

    fun changeDate(date: Date): Completable {
        val completable = flowStore.getFlow()
            .flatMapCompletable { flow -> createDateChange(date, flow) }
        return completable.computationToMainCompletable()
    }

    fun changeWeekDay(selectedItem: WeekDay): Completable {
        val completable = flowStore.getFlow()
            .flatMapCompletable { flow -> selectedItem.createWeekDayChange(flow) }
        return completable.computationToMainCompletable()
    }

    fun changeSelectorItem(selectorItem: SelectorItem): Completable {
        val completable = flowStore.getFlow()
            .flatMapCompletable { flow -> selectorItem.createSelectorItemChange(flow) }
        return completable.computationToMainCompletable()
    }

    fun setChecked(isChecked: Boolean): Completable {
        val completable = flowStore.getFlow()
            .flatMapCompletable { flow -> flow.createChecked(isChecked) }
        return completable.computationToMainCompletable()
    }


    /**
     * Result of resolveExtraAction, which the screen reads once through getExtraActionType.
     */
    enum class ExtraActionType {
        NONE, DELETE, DISPUTE
    }

    /**
     * Needs both categories set and at least one of amount or linkedAmount strictly above zero.
     * compareTo ignores scale, so 0.00 counts as zero. For example, amount null with linkedAmount
     * 5 gives true, amount 0 with linkedAmount null gives false, and any null category gives
     * false.
     */
    private fun isOperationComplete(data: EditOperationData): Boolean {
        val amount = data.amount
        val linkedAmount = data.linkedAmount
        val category = data.category
        val accountCategory = data.accountCategory
        return (category != null
                && accountCategory != null
                && ((amount != null && amount.compareTo(BigDecimal.ZERO) > 0)
                || (linkedAmount != null && linkedAmount.compareTo(BigDecimal.ZERO) > 0)))
    }
    
    /**
     * Order matters: an AKBARS bank id with the dialer enabled yields DISPUTE even when the data
     * is syncable. AKBARS with the dialer disabled falls through to the syncable check, which
     * gives DELETE or NONE.
     */
    private fun resolveExtraAction(it: EditOperationData): ExtraActionType {
        return when {
            it.bankId == BankId.AKBARS.id && telephonyCheck.isDialerEnabled() -> {
                ExtraActionType.DISPUTE
            }
            it.isSyncable() -> ExtraActionType.DELETE
            else -> ExtraActionType.NONE
        }
    }

    /**
     * fromAction defers the dispatch until subscription, so each new subscription sends
     * SetRemindChecked again.
     */
    private fun EditOperationFlow.createChecked(isChecked: Boolean): CompletableSource {
        val value = Completable.fromAction { this.dispatchChecked(isChecked) }
        return value
    }

    private fun EditOperationFlow.dispatchChecked(isChecked: Boolean) {
        this.dispatch(SetRemindChecked(isChecked))
    }

    /**
     * The receiver and argument are swapped relative to most helpers here: the WeekDay is the
     * receiver and the flow is passed in.
     */
    private fun WeekDay.createWeekDayChange(flow: EditOperationFlow): CompletableSource {
        return Completable.fromAction { flow.dispatchWeekDayChange(this) }
    }

    private fun EditOperationFlow.dispatchWeekDayChange(weekDay: WeekDay) {
        this.dispatch(SetSelectedDay(weekDay))
    }

    private fun EditOperationFlow.createRepeatTimeChange(
        finishData: Long,
        selectorType: RepeatableSelectorType
    ): CompletableSource {
        val value = Completable.fromAction {
            this.dispatchRepeatTimeChange(
                finishData,
                selectorType
            )
        }
        return value
    }

    private fun EditOperationFlow.dispatchRepeatTimeChange(
        finishData: Long,
        selectorType: RepeatableSelectorType
    ) {
        this.dispatch(SetRepeatFinish(finishData, selectorType))
    }

    private fun EditOperationFlow.createSelectorTypeChange(
        selectorItem: SelectorItem,
        selectedType: RepeatableSelectorType
    ): CompletableSource {
        val value = Completable.fromAction {
            dispatchSelectorTypeChange(
                selectorItem,
                selectedType
            )
        }
        return value
    }

    private fun EditOperationFlow.dispatchSelectorTypeChange(
        selectorItem: SelectorItem,
        selectedType: RepeatableSelectorType
    ) {
        this.dispatch(
            SetRepeatOptions(
                selectorItem,
                selectedType
            )
        )
    }

    /**
     * Emits the comment for every state, including repeats of the same text.
     */
    private fun EditOperationFlow.mapComment() =
        this.state.map { it.comment }

    private fun createRepeatChecked(
        isChecked: Boolean,
        flow: EditOperationFlow
    ): CompletableSource {
        return Completable.fromAction { dispatchRepeatChecked(isChecked, flow) }
    }

    private fun dispatchRepeatChecked(
        isChecked: Boolean,
        flow: EditOperationFlow
    ) {
        flow.dispatch(SetRepeatChecked(isChecked))
    }

    private fun SelectorItem.dispatchSelectorItem(flow: EditOperationFlow) {
        flow.dispatch(SetRemindOptions(this))
    }

    private fun EditOperationFlow.mapDate(): ObservableSource<Date> {
        return this.state.map { it.date }
    }

    private fun EditOperationFlow.getState(): ObservableSource<EditOperationData> {
        return this.state
    }

    /**
     * A null duplicateDate maps to an empty string, so subscribers always receive a String, and
     * otherwise the date goes through the shared dateFormat.
     */
    private fun EditOperationFlow.mapDateText(): ObservableSource<String> {
        return this.state.map {
            val date = it.duplicateDate
            date?.let {
                dateFormat.format(date)
            } ?: ""
        }
    }

    /**
     * firstOrError fails with NoSuchElementException if state completes without emitting, and that
     * error reaches getExtraActionType's subscriber.
     */
    private fun EditOperationFlow.mapExtraActionType(): SingleSource<ExtraActionType> {
        return this.state.firstOrError()
            .map { operationData -> resolveExtraAction(operationData) }
    }

    /**
     * A state with no source is reported as Source.MANUAL, so subscribers never see null.
     */
    private fun EditOperationFlow.mapSource(): ObservableSource<Source> {
        return this.state.map { it.source ?: Source.MANUAL }
    }

    private fun EditOperationFlow.mapRemindOptions(): ObservableSource<RemindOperationOptions> {
        return this.state.map { it.remindOperationOptions }
    }

    private fun EditOperationFlow.mapRepeatOptions(): ObservableSource<RepeatOperationOptions> {
        return this.state.map { it.repeatOperationOptions }
    }

    private fun EditOperationFlow.mapNotFinal(): SingleSource<Boolean> {
        return this.state.firstOrError()
            .map { !it.isOperationFinal }
    }

    // Completes once the first state has been emitted
    private fun EditOperationFlow.updateIconFlow(): CompletableSource {
        // If state completes without emitting, this still completes, so changeIcon goes on to
        // save.
        return this.state.take(1)
            .flatMapCompletable { Completable.complete() }
    }

    private fun EditOperationFlow.createCommentChange(comment: String): CompletableSource {
        val value = Completable.fromAction { this.dispatchCommentChange(comment) }
        return value
    }

    private fun EditOperationFlow.dispatchCommentChange(comment: String) {
        this.dispatch(ChangeComment(comment))
    }

    /**
     * Unlike the extension helpers, this takes the flow as an argument, and it dispatches
     * ChangeDate only on subscription.
     */
    private fun createDateChange(date: Date, flow: EditOperationFlow): CompletableSource {
        val value = Completable.fromAction { flow.dispatchDateChange(date) }
        return value
    }

    private fun EditOperationFlow.dispatchDateChange(date: Date) {
        this.dispatch(ChangeDate(date))
    }

    /**
     * Dispatches SetRemindOptions through dispatchSelectorItem, and only on subscription.
     */
    private fun SelectorItem.createSelectorItemChange(
        flow: EditOperationFlow
    ): CompletableSource {
        return Completable.fromAction { dispatchSelectorItem(flow) }
    }
}
