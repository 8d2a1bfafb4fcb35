package com.lanbevan.domain.actions

import app.model.Operation2
import be.a_2
import be.e_2
import be.p_2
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
     * Stores a one-off copy of the repeatable operation dated operationDate, then moves the
     * source's next execution date.
     */
    fun saveOperationChanges(operation: Operation2, operationDate: Date = Date()): a_2 =
        editRepeatableOperationDataAction
            .duplicate(operation)
            .q { repeatableOperation ->
                return@q saveRepeatableOperationOnDate(operationDate, operation, repeatableOperation)
            }
            .G(scheduler.io())


    private fun saveRepeatableOperationOnDate(
        operationDate: Date,
        operation: Operation2,
        repeatableOperation: EditOperationData
    ): e_2 =
        saveOperationDataChangesAction
            .update2(
                previousOperationData = EditOperationData(
                    isIncome = false,
                    accountCategory = null,
                    category = null,
                    bankId = ""
                ),
                newOperationData = repeatableOperation.copy(
                    date = operationDate,
                    analyticsSource = Source.MANUAL,
                    repeatOperationOptions = RepeatOperationOptions(),
                    remindOperationOptions = RemindOperationOptions(),
                    scheduleId = repeatableOperation.operationId
                ),
                false,
                "",
                false
            )
            .d(
                /**
                 * Update next execution date
                 */
                saveRepeatOperation(
                    operation.id,
                    operation.nextExecutionDate ?: Date()
                )
            )


    /**
     * Unlike saveOperationChanges, each copy is dated at save time and the source's next execution
     * date is left unchanged.
     */
    fun saveOperationsChanges(
        operations: List<Operation2>
    ): a_2 =
        p_2.s0(operations)
            .e0 { operation ->
                return@e0 fetchRepeatableOperation(operation)
            }
            .j0 { repeatableOperation ->
                return@j0 saveRepeatableOperationNow(repeatableOperation)
            }
            .G(scheduler.io())


    private fun fetchRepeatableOperation(operation: Operation2): p_2<EditOperationData> =
        editRepeatableOperationDataAction
            .duplicate(operation)
            .Q()


    private fun saveRepeatableOperationNow(
        repeatableOperation: EditOperationData
    ): a_2 =
        saveOperationDataChangesAction
            .update2(
                previousOperationData = EditOperationData(
                    isIncome = false,
                    accountCategory = null,
                    category = null,
                    bankId = ""
                ),
                newOperationData = repeatableOperation.copy(
                    date = Date(),
                    analyticsSource = Source.MANUAL,
                    repeatOperationOptions = RepeatOperationOptions(),
                    remindOperationOptions = RemindOperationOptions(),
                    scheduleId = repeatableOperation.operationId
                ),
                false,
                "",
                false
            )


    private fun saveRepeatOperation(
        operationId: String,
        date: Date
    ): a_2 =
        saveRepeatOperationDataChangesAction
            .updateNextExecutionDate(
                operationId,
                date
            )

}
