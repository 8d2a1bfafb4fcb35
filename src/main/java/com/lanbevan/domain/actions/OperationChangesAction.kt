/*
 * Saves repeatable operations as one-off manual operations. Each Operation is duplicated into
 * EditOperationData and then passed to update2 with a blank previous record. The new record is a
 * copy dated to the chosen moment, marked MANUAL, with default repeat and remind options and its
 * scheduleId set to the operation id. The single-operation path then also moves the source
 * operation's next execution date, while the batch path does not. Both chains deliver their
 * completion on scheduler.io().
 */
package com.lanbevan.domain.actions

import tariff.Operation
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import com.lanbevan.database.entity.Source
import com.lanbevan.domain.FlowSet
import com.lanbevan.domain.operation.EditOperationData
import com.lanbevan.domain.operation.RemindOperationOptions
import com.lanbevan.domain.operation.RepeatOperationOptions
import java.util.Date

class OperationChangesAction(
    private val scheduler: FlowSet,
    private val editRepeatableOperationDataAction: DuplicateRepeatableOperationAction,
    private val saveOperationDataChangesAction: SaveOperationDataChangesAction,
    private val saveRepeatOperationDataChangesAction: SaveRepeatOperationDataChangesAction
) {

    /**
     * operationDate defaults to the time of the call, not the time of subscription.
     */
    fun saveOperationChanges(operation: Operation, operationDate: Date = Date()): Completable =
        editRepeatableOperationDataAction
            .duplicate(operation)
            .flatMapCompletable { repeatableOperation ->
                return@flatMapCompletable saveRepeatableOperationOnDate(operationDate, operation, repeatableOperation)
            }
            .observeOn(scheduler.io())


    /**
     * andThen starts the next-execution-date update only after update2 completes, so a failed save
     * leaves that date unchanged; a null nextExecutionDate becomes the current time.
     */
    private fun saveRepeatableOperationOnDate(
        operationDate: Date,
        operation: Operation,
        repeatableOperation: EditOperationData
    ): CompletableSource =
        saveOperationDataChangesAction
            .update2(
                previousOperationData = EditOperationData(
                    isIncome = false,
                    accountCategory = null,
                    category = null,
                    bankId = "", profileCurrency = ""
                ),
                newOperationData = repeatableOperation.copy(
                    date = operationDate,
                    source = Source.MANUAL,
                    repeatOperationOptions = RepeatOperationOptions(),
                    remindOperationOptions = RemindOperationOptions(),
                    scheduleId = repeatableOperation.operationId
                ),
                false,
                "",
                false
            )
            .andThen(
                /**
                 * Update next execution date
                 */
                saveRepeatOperation(
                    operation.id,
                    operation.nextExecutionDate ?: Date()
                )
            )


    /**
     * An empty list completes at once without saving anything; the first failing duplicate or save
     * ends the whole Completable with that error.
     */
    fun saveOperationsChanges(
        operations: List<Operation>
    ): Completable =
        Observable.fromIterable(operations)
            .flatMap { operation ->
                return@flatMap fetchRepeatableOperation(operation)
            }
            .flatMapCompletable { repeatableOperation ->
                return@flatMapCompletable saveRepeatableOperationNow(repeatableOperation)
            }
            .observeOn(scheduler.io())


    /**
     * Converts the duplicate result to an Observable so it can feed flatMap.
     */
    private fun fetchRepeatableOperation(operation: Operation): Observable<EditOperationData> =
        editRepeatableOperationDataAction
            .duplicate(operation)
            .toObservable()


    /**
     * Unlike saveRepeatableOperationOnDate, the date is the moment this method runs for that item,
     * and no next execution date is updated.
     */
    private fun saveRepeatableOperationNow(
        repeatableOperation: EditOperationData
    ): Completable =
        saveOperationDataChangesAction
            .update2(
                previousOperationData = EditOperationData(
                    isIncome = false,
                    accountCategory = null,
                    category = null,
                    bankId = "", profileCurrency = ""
                ),
                newOperationData = repeatableOperation.copy(
                    date = Date(),
                    source = Source.MANUAL,
                    repeatOperationOptions = RepeatOperationOptions(),
                    remindOperationOptions = RemindOperationOptions(),
                    scheduleId = repeatableOperation.operationId
                ),
                false,
                "",
                false
            )


    /**
     * Delegates to SaveRepeatOperationDataChangesAction to store date as the next execution date
     * of operationId.
     */
    private fun saveRepeatOperation(
        operationId: String,
        date: Date
    ): Completable =
        saveRepeatOperationDataChangesAction
            .updateNextExecutionDate(
                operationId,
                date
            )

}
