/*
 * Turns a swipe on a list row into a deletion that can be undone from a snackbar, and sends
 * deletes and restores to a backend chosen by the kind of operation. handleSwipe calls the
 * caller's delete callback at once, then either the restore callback if undo is tapped or the
 * final-delete callback when the snackbar closes without undo. deleteOperation and
 * restoreOperation choose the repeatable action, the remind action or the interactor, checked in
 * that order. deleteOperationFinally reports the deletion to analytics on the io scheduler.
 */
package com.lanbevan.coinkeeper3.presentation.main.mainrecyclerview

import io.reactivex.Completable
import com.lanbevan.coinkeeper3.presentation.operation.operations.interactor.OperationsInteractor
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.actions.DeleteRemindOperationAction
import com.lanbevan.domain.actions.DeleteRepeatableOperationAction
import com.lanbevan.domain.actions.RestoreRemindOperationAction
import com.lanbevan.domain.actions.RestoreRepeatableOperationAction
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.MethodResolver
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.model.OperationSource
import com.lanbevan.domain.utils.subscribeLogError
import com.lanbevan.domain.utils.fromAction
import com.google.android.material.snackbar.Snackbar
import app.list.items.ListItem
import app.list.items.OperationItem
import app.model.AccountCard
import tariff.Operation
import resources.R

class DeleteSwipeHandler(
    private val interactor: OperationsInteractor,
    private val analytics: AnalyticsController,
    private val scheduler: SchedulerProvider,
    private val deleteRemindOperationAction: DeleteRemindOperationAction,
    private val deleteRepeatableOperationAction: DeleteRepeatableOperationAction,
    private val restoreRemindOperationAction: RestoreRemindOperationAction,
    private val restoreRepeatableOperationAction: RestoreRepeatableOperationAction
) {
    fun deleteOperation(operation: Operation): Completable {
        // Repeatable is checked before remind, so an operation that is both goes through the
        // repeatable action.
        return when {
            operation.isRepeatable() -> deleteRepeatableOperationAction.delete(operation.id)
            operation.isRemindSource() -> deleteRemindOperationAction.delete(operation.id)
            else -> interactor.deleteOperation(operation.id)
        }
    }

    fun deleteOperationFinally(accountId: String, cardValue: String, creationSource: OperationSource?) {
        // The whole body runs inside a Completable subscribed on the io scheduler, so the blocking
        // calls below stay off the caller's thread; any error is only logged.
        fromAction {
            val source = Value.SOURCE_LIST.value
            val account = interactor.getAccount(accountId)
            // blockingFirst holds the io thread until getSelectedCard emits its first value.
            val calcCard = interactor.getSelectedCard().blockingFirst()
            // A selected AccountCard reports its own name; any other card reports Value.TOTAL.
            val calcName = if (calcCard is AccountCard) calcCard.name else Value.TOTAL.value

            // The bank parameter falls back to Value.NONE when the account has no bankId.
            AnalyticsEvent(
                eventName = EventName.TRANSACTION_DELETED,
                args = listOf(
                    Param.SOURCE to source,
                    Param.CARD to cardValue,
                    Param.METHOD to MethodResolver.methodFromSource(creationSource),
                    Param.BANK to (account.bankId ?: Value.NONE.value),
                    Param.CARD to calcName
                )
            ).let { analytics.track(it) }
        }
            .subscribeOn(scheduler.io())
            .subscribeLogError()
    }

    /**
     * Reads items[adapterPosition] directly, so the position must lie inside the list; rows that
     * are not OperationItem are ignored. With a null snackbar the delete callback runs but neither
     * restore nor final delete ever follows.
     */
    fun handleSwipe(
        items: List<ListItem>,
        adapterPosition: Int,
        snackbar: Snackbar?,
        deleteAction: (operation: Operation) -> Unit,
        restoreAction: (operation: Operation) -> Unit,
        deleteFinallyAction: (operation: Operation) -> Unit
    ) {
        (items[adapterPosition] as? OperationItem)?.let { item ->
            deleteAction(item.operation)

            // Stays true unless undo runs; onDismissed reads it to decide whether the delete
            // becomes final.
            var isDeleted = true

            // Kept in a nullable var so the undo button can run it at most once.
            var action: (() -> Unit)? = {
                restoreAction(item.operation)
                isDeleted = false
            }

            snackbar?.apply {
                setAction(R.string.common_undo) {
                    action?.invoke()
                    // Clearing the action turns a second tap on undo into a no-op.
                    action = null
                }
                setCallback(object : Snackbar.Callback() {
                    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                        // onDismissed fires however the snackbar closes, including after undo, so
                        // this flag is what keeps an undone row from being deleted for good.
                        // Example: swipe then undo runs restoreAction and sets isDeleted to false,
                        // so dismissal does nothing; swipe with no undo leaves it true and
                        // dismissal calls deleteFinallyAction.
                        if (isDeleted) deleteFinallyAction(item.operation)
                    }
                })
                // Shown only if not already on screen; the action and callback set above replace
                // earlier ones in both cases.
                if (!isShown) show()
            }
        }
    }

    /**
     * Uses the same order of checks as deleteOperation, so a row is restored through the same path
     * it was deleted by.
     */
    fun restoreOperation(operation: Operation): Completable {
        return when {
            operation.isRepeatable() -> restoreRepeatableOperationAction.restore(operation.id)
            operation.isRemindSource() -> restoreRemindOperationAction.restore(operation.id)
            else -> interactor.restoreOperation(operation.id)
        }
    }

    fun deleteAllOperations(): Completable = interactor.toggleFutureSection()

    fun deleteAllRepeatableOperations(): Completable = interactor.toggleUnspecifiedSection()
}
