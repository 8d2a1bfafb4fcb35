/*
 * Clears the reminder from an operation in two steps. It copies the operation's data through the
 * duplicate action and saves that copy marked as manual with empty repeat and remind options. Only
 * after that save completes does it delete the reminder by the operation's id.
 */
package com.lanbevan.domain.actions

import io.reactivex.Completable
import com.lanbevan.database.entity.Source
import com.lanbevan.domain.FlowSet
import com.lanbevan.domain.operation.EditOperationData
import com.lanbevan.domain.operation.RemindOperationOptions
import com.lanbevan.domain.operation.RepeatOperationOptions
import tariff.Operation

class EditRemindOperationAction(
    private val scheduler: FlowSet,
    private val deleteRemindOperationAction: DeleteRemindOperationAction,
    private val editRemindOperationDataAction: DuplicateRemindOperationAction,
    private val saveOperationDataChangesAction: SaveOperationDataChangesAction
) {
    // Saves the operation without repeat and remind options, then deletes the reminder.
    fun editAndDeleteRemind(operation: Operation): Completable {
        // The delete is chained with andThen, so it runs only after the update completes. If
        // duplicate or update fails, the error ends the Completable and the reminder is not
        // deleted. observeOn delivers that completion on the flow set's io scheduler, where the
        // delete is then subscribed.
        return editRemindOperationDataAction.duplicate(operation)
            .flatMapCompletable { data ->
                saveOperationDataChangesAction.update(
                    EditOperationData(isIncome = false, accountCategory = null, amount = null, category = null, comment = "", profileCurrency = ""),
                    data.copyWith(source = Source.MANUAL,
                        repeatOperationOptions = RepeatOperationOptions(),
                        remindOperationOptions = RemindOperationOptions(),
                        operationId = data.operationId),
                    false,
                    "",
                    false
                )
            }
            .observeOn(scheduler.io())
            .andThen(deleteRemindOperationAction.delete(operation.id))
    }
}
