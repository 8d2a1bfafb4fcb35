/*
 * Opens the operation editor through Navigator and reacts when it closes. Each entry point first
 * clears the shared EditOperationFlowHolder, then runs the navigation Completable through
 * runChanges. Once that completes, the holder is asked whether anything changed. If something did
 * and observeSmsEnabled yields true, a RestartThrowable makes retryWhen resubscribe and open the
 * editor again; otherwise the holder is cleared. Any other error is logged and swallowed, so
 * callers never see a failure.
 */
package com.lanbevan.domain.operation

import app.analytics.CardShownTracker
import tariff.Operation
import app.resources3.Log2
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.CompletableTransformer
import io.reactivex.Flowable
import com.lanbevan.domain.Navigator
import com.lanbevan.domain.analytics.Value
import io.reactivex.functions.Function
import org.reactivestreams.Publisher
class EditOperationUseCase(
    private val reactiveActivities: Navigator,
    private val operationChangesHolder: EditOperationFlowHolder,
    private val mainAnalyticsHelper: CardShownTracker) {

    /**
     * Shared by all entry points. A retry resubscribes to the navigation Completable passed in,
     * not to the leading clearFlow.
     */
    private val transformer: CompletableTransformer = CompletableTransformer(::runChanges)

    fun editOperation(operationId: String?,
                      isNew: Boolean,
                      source: String? = null,
                      skipConfirmation: Boolean = false,
                      isFromSms: Boolean = false
    ): Completable {
        // showTypes is false whenever skipConfirmation is true.
        return operationChangesHolder.clearFlow().andThen(
            reactiveActivities.openRates(
                operationId = operationId,
                isNew = isNew,
                source = source,
                showTypes = !skipConfirmation,
                skipConfirmation = skipConfirmation,
                isFromSms = isFromSms
            ).compose(transformer))
    }

    /**
     * A new operation on a card from the float bar: an expense from it, or an income to it; with
     * bubbles (a transfer) the editor opens on the bubbles instead of the keypad.
     */
    fun editOperation(cardId: String?, isIncome: Boolean, hasBubbles: Boolean = false): Completable =
        operationChangesHolder.clearFlow().andThen(reactiveActivities.openRates(
            if (isIncome) null else cardId, !isIncome, if (isIncome) cardId else null, true, !hasBubbles, false
        ).compose(transformer))

    /**
     * A new operation dragged between two coins of the overview: id is the account; with isCategory
     * the other coin is an income category, which the money comes from.
     */
    fun editOperation(id: String, isCategory: Boolean, toAccountId: String): Completable =
        operationChangesHolder.clearFlow().andThen(reactiveActivities.openRates(
            if (isCategory) toAccountId else id, !isCategory, if (isCategory) id else toAccountId, true, true, false
        ).compose(transformer))

    /**
     * Opens the card's operation through observeOperations instead of openRates, with the same
     * clear-then-check sequence.
     */
    fun editCardOperation(operation: Operation, cardAnalyticsName: String, value: Value?): Completable {
        return operationChangesHolder.clearFlow().andThen(
            reactiveActivities.observeOperations(operation, cardAnalyticsName)
                .compose(transformer))
    }

    private fun runChanges(completable: Completable): CompletableSource {
        return completable
            .andThen(operationChangesHolder.observeHasChanges())
            .flatMapCompletable { hasChanges -> restartIfChanged(hasChanges) }
            .retryWhen { h -> retryOnRestart(h) }
            .doOnError { e -> logError(e) }
            .onErrorComplete()
    }

    private fun restartIfChanged(hasChanges: Boolean): CompletableSource {
        // Without changes the holder is cleared and the chain completes; with changes, the outcome
        // depends on observeSmsEnabled.
        return if (hasChanges) reactiveActivities.observeSmsEnabled().flatMapCompletable { needToRestart -> restartOrSkip(needToRestart) } else operationChangesHolder.clearFlow()
    }

    private fun restartOrSkip(needToRestart: Boolean): CompletableSource {
        return if (needToRestart) Completable.error(RestartThrowable()) else operationChangesHolder.clearFlow()
    }

    /**
     * Each error goes through handleRestartError. A RestartThrowable is re-emitted, which makes
     * retryWhen resubscribe; anything else becomes an error that ends retrying and reaches
     * doOnError.
     */
    private fun retryOnRestart(flowable: Flowable<Throwable>): Publisher<*> {
        return flowable.flatMap(Function<Throwable, Publisher<*>> { e -> handleRestartError(e) })
    }

    private fun handleRestartError(throwable: Throwable): Publisher<*> {
        return if (throwable is RestartThrowable) Flowable.just(throwable) else Flowable.error<Throwable>(throwable)
    }

    private fun logError(e: Throwable) {
        Log2.error(e)
    }

    /**
     * Serves only as a signal between restartOrSkip and retryOnRestart, and never reaches
     * logError.
     */
    class RestartThrowable : Exception()

}
