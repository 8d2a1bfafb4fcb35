/*
 * Drives the editing of one operation through an EditOperationFlow. changeOperation reuses the
 * flow the holder keeps, or builds one from data loaded by one of the lookup actions, stores it in
 * the holder and then publishes it on flowSubject. Amount updates dispatch messages into that
 * flow, and observeAmounts maps its state into an AmountsModel. Saving runs the repeat, remind and
 * plain save actions together on the original and current data; deleting picks one delete action.
 * Both then clear the holder and recalculate budgets. changeOperation must run first, or getFlow
 * waits for a flow that never comes.
 */
package com.lanbevan.domain.operation

import tariff.Operation
import io.reactivex.SingleSource
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single
import com.lanbevan.domain.actions.DeleteOperationAction
import com.lanbevan.domain.actions.DeleteRemindOperationAction
import com.lanbevan.domain.actions.DeleteRepeatableOperationAction
import com.lanbevan.domain.actions.DuplicateRemindOperationAction
import com.lanbevan.domain.actions.DuplicateRepeatableOperationAction
import com.lanbevan.domain.actions.OperationChangeAction
import com.lanbevan.domain.actions.SaveOperationDataChangesAction
import com.lanbevan.domain.actions.SaveRemindOperationDataChangesAction
import com.lanbevan.domain.actions.SaveRepeatOperationDataChangesAction
import com.lanbevan.domain.budget.BudgetService

import io.reactivex.subjects.PublishSubject
import io.reactivex.Observable
import app.model.AccountCategory
import app.ui.models.AmountsModel
import java.math.BigDecimal
import java.math.RoundingMode
/**
 * The holder keeps the flow between calls; only a completed save or delete clears it.
 */
class OperationEditor(private val operationChangesHolder: EditOperationFlowHolder,
                      private val budgetService: BudgetService,
                      private val editOperationAction: OperationChangeAction,
                      private val editRemindOperationAction: DuplicateRemindOperationAction,
                      private val editRepeatableOperationAction: DuplicateRepeatableOperationAction,
                      private val saveOperationDataChangesAction: SaveOperationDataChangesAction,
                      private val saveRemindOperationDataChangesAction: SaveRemindOperationDataChangesAction,
                      private val saveRepeatOperationDataChangesAction: SaveRepeatOperationDataChangesAction,
                      private val deleteOperationAction: DeleteOperationAction,
                      private val deleteRepeatableOperationAction: DeleteRepeatableOperationAction,
                      private val deleteRemindOperationAction: DeleteRemindOperationAction) {

    /**
     * Fed only by pushFlowToSubject; it keeps no flow, so saveOperationChanges and deleteOperation
     * read the held one through getFlow.
     */
    private val flowSubject = PublishSubject.create<EditOperationFlow>()

    /**
     * Sees only a flow pushed after subscribing, because PublishSubject replays nothing; it
     * ignores the holder.
     */
    fun getFirstFlow(): Single<EditOperationFlow> = flowSubject.firstOrError()

    /** The flow being edited: the one the holder keeps, else the next one changeOperation pushes. */
    fun getFlow(): Single<EditOperationFlow> = operationChangesHolder.observeFlow().switchIfEmpty(flowSubject.firstOrError())

    /**
     * In one currency the only field is the account side (amount, an income's "to" side in the
     * flow); the hidden category side is dropped, so that the save derives it from this one.
     */
    fun updateFromAmount(amount: BigDecimal?): Completable = getFlow().flatMapCompletable { flow ->
        flow.state.firstOrError().flatMapCompletable { data ->
            Completable.fromAction {
                // With two currencies both fields are shown, so only the "from" side changes and
                // the "to" side is kept.
                if (twoCurrencies(data)) flow.dispatch(ChangeFromAmount(amount))
                else {
                    // For an income of 50 in one currency this sends ChangeToAmount(50), then
                    // ChangeFromAmount(null); an expense gets ChangeFromAmount(50), then
                    // ChangeToAmount(null).
                    flow.dispatch(if (data.isIncome) ChangeToAmount(amount) else ChangeFromAmount(amount))
                    flow.dispatch(if (data.isIncome) ChangeFromAmount(null) else ChangeToAmount(null))
                }
            }
        }
    }

    /**
     * Dispatches as is, with no currency check and without emptying the other side.
     */
    fun updateToAmount(amount: BigDecimal?): Completable = getFlow().flatMapCompletable { Completable.fromAction { it.dispatch(ChangeToAmount(amount)) } }

    /**
     * A category that is not an AccountCategory always gives false, whatever its currency, as does
     * a missing account.
     */
    private fun twoCurrencies(data: EditOperationData): Boolean =
        data.accountCategory != null && data.category is AccountCategory && data.accountCategory.currency != data.category.currency

    /**
     * The amounts of the edited operation, "from" first: the account's (amount, where the builders
     * of a stored operation keep its sum), or for an income in two currencies the category's
     * (linkedAmount). The "to" amount shows only for a transfer between accounts in two
     * currencies; each side suggests the other converted at the operation's currency rate.
     */
    fun observeAmounts(): Observable<AmountsModel> = getFlow().flatMapObservable { it.state }.map { data ->
        val account = data.accountCategory
        val category = data.category
        val twoCurrencies = twoCurrencies(data)
        // Only an income in two currencies puts the category side first.
        val fromIsAccount = !data.isIncome || !twoCurrencies
        // Here data.amount and data.linkedAmount swap places when the category side comes first.
        val fromAmount = if (fromIsAccount) data.amount else data.linkedAmount
        val toAmount = if (fromIsAccount) data.linkedAmount else data.amount
        // A zero rate falls back to one, so the divide below never divides by zero and both
        // suggestions copy the other amount.
        val rate = data.currencyRate.takeIf { it.signum() != 0 } ?: BigDecimal.ONE
        // Worked case with rate 2: a "from" of 10 suggests a "to" of 20.00, and a "to" of 30
        // suggests a "from" of 15.00. A missing amount suggests zero, and a side with no category
        // or account shows the profile currency.
        AmountsModel(
            isAmountsVisible = true,
            isFromAmountVisible = true,
            fromAmount = fromAmount,
            fromCurrency = (if (fromIsAccount) account else category)?.currency ?: data.profileCurrency,
            isFromAmountEditable = !data.isOperationFinal,
            fromAmountSuggestion = toAmount?.divide(rate, 2, RoundingMode.HALF_UP) ?: BigDecimal.ZERO,
            isToAmountVisible = twoCurrencies,
            toAmount = toAmount,
            toCurrency = (if (fromIsAccount) category else account)?.currency ?: data.profileCurrency,
            isToAmountEditable = !data.isOperationFinal,
            toAmountSuggestion = fromAmount?.multiply(rate)?.setScale(2, RoundingMode.HALF_UP) ?: BigDecimal.ZERO
        )
    }

    /**
     * A held flow is reused and pushed again without reloading. Otherwise the data is loaded,
     * wrapped in a flow and stored in the holder before the push, so getFlow finds it afterwards.
     */
    fun changeOperation(operation: Operation?,
                        accountId: String?,
                        categoryId: String?,
                        remind: Boolean,
                        repeat: Boolean): Completable =
        operationChangesHolder.observeFlow()
            .switchIfEmpty(resolveOperationData(operation, accountId, categoryId, remind, repeat)
            .flatMap { toFlowSingle(it) }
            .flatMap { applyFlowToHolder(it) })
            .flatMapCompletable { emitFlow(it) }

    /**
     * The holder is cleared and budgets recalculated only after every save completes; a failed
     * save skips both and leaves the flow held.
     */
    fun saveOperationChanges(addMoreChecked: Boolean, iconNew: String, tip: Boolean): Completable {
        return getFlow()
            .flatMapCompletable { saveFlowChanges(addMoreChecked, iconNew, tip, it) }
            .andThen(operationChangesHolder.clearFlow())
            .andThen(budgetService.recalculateBudgetsAsync())
    }

    /**
     * Same order as saving: a failed delete leaves the flow held and the budgets untouched.
     */
    fun deleteOperation() = getFlow()
        .flatMapCompletable { deleteOperationForFlow(it) }
        .andThen(operationChangesHolder.clearFlow())
        .andThen(budgetService.recalculateBudgetsAsync())

    private fun deleteOperationForFlow(flow: EditOperationFlow): CompletableSource? {
        // Reads originalData, so the delete follows the operation as loaded, not later edits to
        // its remind or repeat switches.
        val isRemind = flow.originalData.isRemindChecked
        val isRepeat = flow.originalData.isRepeatEnabled
        // Without an operationId no delete action is chosen and an empty completable is returned.
        // Repeat wins over remind when both are set.
        return flow.originalData.operationId?.let {
            when {
                isRepeat -> deleteRepeatableOperationAction.delete(it)
                isRemind -> deleteRemindOperationAction.delete(it)
                else -> deleteOperationAction.delete(it)
            }
        } ?: Completable.complete()
    }

    // Existing plain operation, scheduled copy (remind or repeat), account-based defaults, or plain defaults.
    private fun resolveOperationData(operation: Operation?,
                                     accountId: String?,
                                     categoryId: String?,
                                     remind: Boolean,
                                     repeat: Boolean): Single<EditOperationData> {
        // The first matching branch wins. A scheduled source that is both a remind and a
        // repeatable one is duplicated as a remind.
        return when {
            operation?.id != null && !operation.isScheduledSource() -> editOperationAction.getOperationDetails(operation)
            operation?.id != null && operation.isRemindSource() -> editRemindOperationAction.duplicate(operation)
            operation?.id != null && operation.isRepeatable() -> editRepeatableOperationAction.duplicate(operation)
            accountId != null -> editOperationAction.getOperationDetailsForAccount(accountId, categoryId, remind)
            else -> editOperationAction.getDefaultOperationDetails(remind, repeat)
        }
    }

    /**
     * The holder's setFlow completes before the flow passes on, so the holder has it before the
     * subject pushes it.
     */
    private fun applyFlowToHolder(flow: EditOperationFlow): SingleSource<EditOperationFlow> =
        operationChangesHolder.setFlow(flow).andThen(Single.just(flow))

    /**
     * Defers building the flow until subscription.
     */
    private fun toFlowSingle(data: EditOperationData): SingleSource<EditOperationFlow> = Single.fromCallable { createFlow(data) }

    private fun createFlow(data: EditOperationData): EditOperationFlow = EditOperationFlow(data)

    private fun emitFlow(flow: EditOperationFlow): CompletableSource = Completable.fromAction { pushFlowToSubject(flow) }

    /**
     * Only current subscribers receive the flow, such as a pending getFlow or getFirstFlow.
     */
    private fun pushFlowToSubject(flow: EditOperationFlow) {
        flowSubject.onNext(flow)
    }

    private fun buildSaveChanges(flow: EditOperationFlow,
                                 addMoreChecked: Boolean,
                                 iconNew: String,
                                 tip: Boolean): Completable {
        val original = flow.originalData
        // Blocks the calling thread until the state emits, and takes that first value as the
        // edited data.
        val newData = flow.state.blockingFirst() as EditOperationData
        // All three actions are subscribed together whatever the operation's kind, each given the
        // same original and edited data.
        val saveCompletables = arrayOf<CompletableSource>(
            saveRepeatOperationDataChangesAction.save(original, newData),
            saveRemindOperationDataChangesAction.saveChanges(original, newData),
            saveOperationDataChangesAction.update2(original, newData, addMoreChecked, iconNew, tip)
        )
        // Completes once all three complete; an error from any one fails the whole save.
        return Completable.mergeArray(*saveCompletables)
    }

    private fun saveFlowChanges(addMoreChecked: Boolean,
                                iconNew: String,
                                tip: Boolean,
                                flow: EditOperationFlow): CompletableSource {
        return buildSaveChanges(flow, addMoreChecked, iconNew, tip)
    }
}
