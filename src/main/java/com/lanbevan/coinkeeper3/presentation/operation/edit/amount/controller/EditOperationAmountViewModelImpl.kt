/*
 * Edits an operation's from and to amounts as a reducer. Amounts observed from the interactor and
 * calculator results make up dataStream, and inputTransformer turns dispatched UI events into
 * InputAction objects. reduce folds both streams into one EditOperationAmountUiModel. The amount
 * being edited is known only from the isSelected flag on its model, and selecting one amount first
 * commits the other through createDoneActions. Each calculator result is written to the interactor
 * for the selected amount before its text reaches the state, and many steps read the latest model
 * with state.blockingFirst().
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit.amount.controller

import com.lanbevan.core.viewmodel.DisposableViewModel
import app.money.MoneyFormatter
import app.ui.models.AmountUiModel
import app.ui.models.AmountsModel
import amount.AmountCalculator
import editamount.ActionEvent
import edit.operation.EditOperationAmountUiModel
import edit.operation.EditOperationEvent
import edit.operation.KeyboardClicked
import editamount.SelectFromAmount
import editamount.SelectToAmount
import com.lanbevan.coinkeeper3.utils.extensions.flatMapIgnoringResults
import com.lanbevan.domain.operation.OperationEditor
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.subjects.PublishSubject
import java.math.BigDecimal

class EditOperationAmountViewModelImpl(
    interactor: OperationEditor,
    private val calculator: AmountCalculator,
    private val amountFormatter: MoneyFormatter
) : DisposableViewModel(), AmountController {

    /**
     * This is lazy because it reads dataStream and inputStream, which are initialized further
     * down; an eager initializer would hand them to merge before they are assigned. replay(1) with
     * autoConnect starts the pipeline on the first subscription and gives every later subscriber,
     * including each blockingFirst call, the latest model.
     */
    private val stateDelegate = lazy {
        // The scan seed is emitted first, so state always holds at least the initial model; a
        // model equal to the previous one is dropped.
        Observable.merge(dataStream, inputStream)
            .scan(EditOperationAmountUiModel.initial(), this::reduce)
            .distinctUntilChanged()
            .trackObservable()
            .replay(1)
            .autoConnect()
    }

    /**
     * A PublishSubject keeps nothing, so events dispatched before state is first subscribed are
     * never processed.
     */
    private val inputSubject = PublishSubject.create<EditOperationEvent>()

    /**
     * Select events pass only if their canSelect check allows them. Keyboard clicks go to the
     * calculator, whose results come back through calculator.getState() in dataStream. Any
     * ActionEvent runs createDoneActions.
     */
    private val inputTransformer = ObservableTransformer<EditOperationEvent, InputAction> { events ->
        val selectFromAmount = events.ofType(SelectFromAmount::class.java)
            .filter(this::canSelectFromAmount)
            .flatMap(this::onSelectFromAmount)
        val selectToAmount = events.ofType(SelectToAmount::class.java)
            .filter(this::canSelectToAmount)
            .flatMap(this::onSelectToAmount)
        val keyboardClickEvents = events.ofType(KeyboardClicked::class.java)
        val keyboardEvents = keyboardClickEvents.flatMapIgnoringResults<KeyboardClicked, InputAction> { calculator.onEvent(it.event) }
        val editActionEvents = events
            .ofType(ActionEvent::class.java)
            .flatMap(this::onActionEvent)

        Observable.merge(selectFromAmount, selectToAmount, keyboardEvents, editActionEvents)
    }

    private val dataStream: Observable<InputAction> = Observable.merge(
        interactor.observeAmounts()
            .map(this::toCalculatorInput),
        calculator.getState()
            .flatMap {
                // This is stored so that createDoneActions commits the latest calculator result
                // rather than the formatted field text.
                currentAmount = it.result
                // The target is picked by the current selection. With neither amount selected
                // nothing is written, and reduce leaves both fields unchanged for the
                // NewCalculatorData that follows.
                val modifyOperationObservable = if (isFromAmountActive(state.blockingFirst())) {
                    interactor.updateFromAmount(it.result)
                } else if (isToAmountActive(state.blockingFirst())) {
                    interactor.updateToAmount(it.result)
                } else {
                    Completable.complete()
                }

                // andThen holds back the new text until the interactor update completes; if the
                // update fails, the error travels through merge into state instead.
                return@flatMap modifyOperationObservable.andThen(
                    Observable.just(
                        NewCalculatorData(
                            text = it.text,
                            sign = it.sign
                        )
                    )
                )
            }
    )

    private val inputStream: Observable<InputAction> = inputSubject.compose(inputTransformer)

    override val state: Observable<EditOperationAmountUiModel> get() = stateDelegate.value

    /**
     * It is null until the calculator first emits, and committing then yields a Done action with
     * null, which reduce shows as an empty field.
     */
    private var currentAmount: BigDecimal? = null

    override fun dispatch(event: EditOperationEvent) {
        inputSubject.onNext(event)
    }

    private fun toCalculatorInput(amounts: AmountsModel): AmountsChanged {
        return AmountsChanged(amounts)
    }

    private fun onSelectFromAmount(action: SelectFromAmount): Observable<out InputAction> {
        val currentState = state.blockingFirst()
        // Switching away from the other amount commits it first, and concat makes its Done actions
        // reach the reducer before ApplyAmountAction (the from amount is selected). If that commit ends in the error pair
        // instead, the other amount stays selected and the reducer ignores ApplyAmountAction.
        val doneActions = if (isToAmountActive(currentState)) {
            createDoneActions()
        } else {
            Observable.empty()
        }
        return Observable.concat(doneActions, Observable.just(ApplyAmountAction.INSTANCE))
    }

    /**
     * This mirrors onSelectFromAmount: UndoAction is what selects the to amount in reduce, and
     * reduce ignores it while the from amount is still selected after an error pair.
     */
    private fun onSelectToAmount(action: SelectToAmount): Observable<out InputAction> {
        val currentState = state.blockingFirst()
        val doneActions = if (isFromAmountActive(currentState)) {
            createDoneActions()
        } else {
            Observable.empty()
        }
        return Observable.concat(doneActions, Observable.just(UndoAction.INSTANCE))
    }

    /**
     * It returns false when the from amount is already selected, or when its model is null or not
     * editable; the event is then dropped.
     */
    private fun canSelectFromAmount(action: SelectFromAmount): Boolean {
        return !isFromAmountActive(state.blockingFirst()) &&
                state.blockingFirst().fromAmountModel?.isEditable == true
    }

    private fun canSelectToAmount(action: SelectToAmount): Boolean {
        return !isToAmountActive(state.blockingFirst()) &&
                state.blockingFirst().toAmountModel?.isEditable == true
    }

    private fun onActionEvent(event: ActionEvent): Observable<out InputAction> {
        return createDoneActions()
    }

    private fun createDoneActions(): Observable<out InputAction> {
        val amount = currentAmount
        val state = state.blockingFirst()
        // A missing model or missing suggestion counts as zero, so it never sets hasSuggestion.
        val fromAmountSuggestion = state.fromAmountModel?.suggestion ?: BigDecimal.ZERO
        val toAmountSuggestion = state.toAmountModel?.suggestion ?: BigDecimal.ZERO
        // Only the selected amount's suggestion counts. Example: with from selected, amount 0 and
        // from suggestion 5 give hasSuggestion true and so DoneFromAmount(0), while amount -3 with
        // no suggestion gives the error pair.
        val hasSuggestion = isFromAmountActive(state) && fromAmountSuggestion > BigDecimal.ZERO
                || isToAmountActive(state) && toAmountSuggestion > BigDecimal.ZERO

        return when {
            // A non-positive amount with no suggestion shows and then hides the error on the active amount
            amount != null && amount <= BigDecimal.ZERO && !hasSuggestion -> {
                when {
                    // reduce reads SaveAmountAction as showing the from error and BackAction as
                    // hiding it. No Done action is emitted, so the from amount stays selected.
                    isFromAmountActive(state) -> Observable.just(
                        SaveAmountAction.INSTANCE,
                        BackAction.INSTANCE
                    )
                    // ToggleSignAction shows the to error and OpenCalculatorAction hides it.
                    isToAmountActive(state) -> Observable.just(
                        ToggleSignAction.INSTANCE,
                        OpenCalculatorAction.INSTANCE
                    )
                    else -> Observable.empty()
                }
            }

            else -> when {
                // This branch is also reached when amount is null or when the selected field has a
                // positive suggestion.
                isFromAmountActive(state) -> Observable.just(DoneFromAmount(amount))

                isToAmountActive(state) -> Observable.just(DoneToAmount(amount))

                else -> Observable.empty()
            }
        }
    }

    /**
     * Besides building models, the ApplyAmountAction and UndoAction branches seed the calculator
     * with the newly selected field's text.
     */
    private fun reduce(
        currentState: EditOperationAmountUiModel,
        inputAction: InputAction
    ): EditOperationAmountUiModel {
        return when (inputAction) {
            is AmountsChanged -> {
                val amountsModel = inputAction.amountsModel
                // While either amount is selected, both fields keep their current text and sign
                // instead of the formatted interactor amounts, so an AmountsModel arriving
                // mid-edit does not overwrite typed input. With none selected, both fields get
                // freshly formatted amounts and no sign.
                val hasActiveAmount = hasAnyActiveAmount(currentState)
                currentState.copy(
                    isIdle = false,
                    isAmountsVisible = amountsModel.isAmountsVisible,
                    fromAmountModel = if (amountsModel.isFromAmountVisible) {
                        AmountUiModel(
                            isEditable = amountsModel.isFromAmountEditable,
                            isSelected = hasActiveAmount && isFromAmountActive(state.blockingFirst()),
                            sign = if (hasActiveAmount) currentState.fromAmountModel?.sign else null,
                            amount = if (hasActiveAmount) {
                                currentState.fromAmountModel?.amount.orEmpty()
                            } else {
                                amountsModel.fromAmount?.let(amountFormatter::formatFull).orEmpty()
                            },
                            suggestion = amountsModel.fromAmountSuggestion,
                            currency = amountsModel.fromCurrency,
                            isErrorVisible = false
                        )
                    } else {
                        // A null model makes canSelectFromAmount false, and the ?.copy calls in
                        // the other branches leave it null.
                        null
                    },
                    toAmountModel = if (amountsModel.isToAmountVisible) {
                        AmountUiModel(
                            isEditable = amountsModel.isToAmountEditable,
                            isSelected = hasActiveAmount && isToAmountActive(state.blockingFirst()),
                            sign = if (hasActiveAmount) currentState.toAmountModel?.sign else null,
                            amount = if (hasActiveAmount) {
                                currentState.toAmountModel?.amount.orEmpty()
                            } else {
                                amountsModel.toAmount?.let(amountFormatter::formatFull).orEmpty()
                            },
                            suggestion = amountsModel.toAmountSuggestion,
                            currency = amountsModel.toCurrency,
                            isErrorVisible = false
                        )
                    } else {
                        null
                    }
                )
            }
            is NewCalculatorData -> {
                // Only the selected field takes the calculator's text and sign.
                currentState.copy(
                    fromAmountModel = if (isFromAmountActive(currentState)) {
                        currentState.fromAmountModel?.copy(
                            sign = inputAction.sign,
                            amount = inputAction.text
                        )
                    } else {
                        currentState.fromAmountModel
                    },
                    toAmountModel = if (isToAmountActive(currentState)) {
                        currentState.toAmountModel?.copy(
                            sign = inputAction.sign,
                            amount = inputAction.text
                        )
                    } else {
                        currentState.toAmountModel
                    }
                )
            }
            ApplyAmountAction.INSTANCE -> {
                // A to amount that is still selected means its commit ended in the error pair, so
                // the selection stays where it is.
                if (isToAmountActive(currentState)) {
                    currentState
                } else {
                    // The calculator resumes from the from field's shown text. Any earlier to
                    // selection was already cleared by the DoneToAmount concatenated ahead of this
                    // action.
                    calculator.setInitialInput(currentState.fromAmountModel?.amount.orEmpty())
                    currentState.copy(
                        fromAmountModel = currentState.fromAmountModel?.copy(
                            isSelected = true
                        )
                    )
                }
            }
            UndoAction.INSTANCE -> {
                // This is the ApplyAmountAction rule with the sides swapped: a from amount that is
                // still selected keeps the selection.
                if (isFromAmountActive(currentState)) {
                    currentState
                } else {
                    calculator.setInitialInput(currentState.toAmountModel?.amount.orEmpty())
                    currentState.copy(
                        toAmountModel = currentState.toAmountModel?.copy(
                            isSelected = true
                        )
                    )
                }
            }
            is DoneFromAmount -> {
                // Editing ends here: the field is deselected, its sign dropped and the committed
                // amount shown formatted, or an empty string when it is null.
                currentState.copy(
                    fromAmountModel = currentState.fromAmountModel?.copy(
                        isSelected = false,
                        sign = null,
                        amount = inputAction.amount?.let(amountFormatter::formatFull).orEmpty()
                    )
                )
            }
            is DoneToAmount -> {
                currentState.copy(
                    toAmountModel = currentState.toAmountModel?.copy(
                        isSelected = false,
                        sign = null,
                        amount = inputAction.amount?.let(amountFormatter::formatFull).orEmpty()
                    )
                )
            }
            // createDoneActions emits this followed by BackAction, which clears the flag again.
            SaveAmountAction.INSTANCE -> currentState.copy(
                fromAmountModel = currentState.fromAmountModel?.copy(
                    isErrorVisible = true
                )
            )
            ToggleSignAction.INSTANCE -> currentState.copy(
                toAmountModel = currentState.toAmountModel?.copy(
                    isErrorVisible = true
                )
            )
            BackAction.INSTANCE -> currentState.copy(
                fromAmountModel = currentState.fromAmountModel?.copy(
                    isErrorVisible = false
                )
            )
            OpenCalculatorAction.INSTANCE -> currentState.copy(
                toAmountModel = currentState.toAmountModel?.copy(
                    isErrorVisible = false
                )
            )
            else -> currentState
        }
    }

    private fun hasAnyActiveAmount(model: EditOperationAmountUiModel): Boolean {
        return isFromAmountActive(model) || isToAmountActive(model)
    }

    private fun isFromAmountActive(model: EditOperationAmountUiModel) =
        model.fromAmountModel?.isSelected == true

    private fun isToAmountActive(model: EditOperationAmountUiModel) =
        model.toAmountModel?.isSelected == true
}
