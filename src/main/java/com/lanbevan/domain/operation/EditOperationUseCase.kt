package com.lanbevan.domain.operation

import app.analytics.CardShownTracker
import app.model.Operation2
import app.resources3.Log2
import be.a_2
import be.e_2
import be.f_2
import be.h_2
import com.lanbevan.domain.Navigator
import com.lanbevan.domain.analytics.Value
import ge.n_2

class EditOperationUseCase(
    private val reactiveActivities: Navigator,
    private val operationChangesHolder: EditOperationFlowHolder,
    private val mainAnalyticsHelper: CardShownTracker) {

    /**
     * Built once from runChanges, so both entry points apply the same handling after the screen.
     */
    private val transformer: f_2 = f_2(::runChanges)

    fun editOperation(operationId: String?,
                      isNew: Boolean,
                      source: String? = null,
                      skipConfirmation: Boolean = false,
                      isFromSms: Boolean = false
    ): a_2 {
        // The holder is cleared before the screen opens, on both entry points.
        return operationChangesHolder.clearFlow().d(
            reactiveActivities.openRates(
                operationId = operationId,
                isNew = isNew,
                source = source,
                showTypes = !skipConfirmation,
                skipConfirmation = skipConfirmation,
                isFromSms = isFromSms
            ).k(transformer))
    }

    fun editCardOperation(operation: Operation2, cardAnalyticsName: String, value: Value?): a_2 {
        return operationChangesHolder.clearFlow().d(
            reactiveActivities.openOperation(operation, cardAnalyticsName)
                .k(transformer))
    }

    private fun runChanges(completable: a_2): e_2 {
        return completable
            .g(operationChangesHolder.observeHasChanges())
            .q { hasChanges -> restartIfChanged(hasChanges) }
            .L { h -> retryOnRestart(h) }
            .t { e -> logError(e) }
            .H()
    }

    /**
     * With no changes the holder is cleared. With changes, observeSmsEnabled decides between a
     * restart and a clear.
     */
    private fun restartIfChanged(hasChanges: Boolean): e_2 {
        return if (hasChanges) reactiveActivities.observeSmsEnabled().q { needToRestart -> restartOrSkip(needToRestart) } else operationChangesHolder.clearFlow()
    }

    private fun restartOrSkip(needToRestart: Boolean): e_2 {
        // needToRestart becomes a RestartThrowable, which retryOnRestart tells apart from other
        // errors.
        return if (needToRestart) a_2.x(RestartThrowable()) else operationChangesHolder.clearFlow()
    }

    private fun retryOnRestart(flowable: h_2<Throwable>): hh.a_2<*> {
        return flowable.i(n_2<Throwable, hh.a_2<*>> { e -> handleRestartError(e) })
    }

    /**
     * Only RestartThrowable is singled out; every other throwable takes the second branch.
     */
    private fun handleRestartError(throwable: Throwable): hh.a_2<*> {
        return if (throwable is RestartThrowable) h_2.k(throwable) else h_2.f()
    }

    private fun logError(e: Throwable) {
        Log2.error(e)
    }

    /**
     * Marker with no message; only its type is checked.
     */
    class RestartThrowable : Exception()

}
