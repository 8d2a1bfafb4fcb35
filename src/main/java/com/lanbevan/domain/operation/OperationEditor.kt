package com.lanbevan.domain.operation

import app.model.Operation2
import be.a0_2
import be.a_2
import be.e_2
import be.w_2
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

/**
 * Loads, saves and deletes one edited operation; every save or delete ends by clearing the held
 * flow and recalculating budgets.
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
     * Fed only by pushFlowToSubject; saveOperationChanges and deleteOperation both read the flow
     * from here.
     */
    private val flowSubject = io.reactivex.subjects.a_2.E1<EditOperationFlow>()

    fun getFirstFlow(): w_2<EditOperationFlow> = flowSubject.d0()

    /**
     * remind reaches only the account and default branches of resolveOperationData, and repeat
     * only the default one. The resolved flow is stored in the holder before being pushed to
     * flowSubject.
     */
    fun changeOperation(operation: Operation2?,
                        accountId: String?,
                        categoryId: String?,
                        remind: Boolean,
                        repeat: Boolean): a_2 =
        operationChangesHolder.observeFlow()
            .u(resolveOperationData(operation, accountId, categoryId, remind, repeat)
            .p { toFlowSingle(it) }
            .p { applyFlowToHolder(it) })
            .q { emitFlow(it) }

    /**
     * Acts on a flow that changeOperation pushed; the holder is cleared and budgets recalculated
     * after the save chain.
     */
    fun saveOperationChanges(addMoreChecked: Boolean, iconNew: String, tip: Boolean): a_2 {
        return flowSubject.d0()
            .q { saveFlowChanges(addMoreChecked, iconNew, tip, it) }
            .d(operationChangesHolder.clearFlow())
            .d(budgetService.calculateBudgets())
    }

    fun deleteOperation() = flowSubject
        .d0()
        .q { deleteOperationForFlow(it) }
        .d(operationChangesHolder.clearFlow())
        .d(budgetService.calculateBudgets())

    private fun deleteOperationForFlow(flow: EditOperationFlow): e_2? {
        val isRemind = flow.originalData.isRemindChecked()
        val isRepeat = flow.originalData.isRepeatEnabled()
        // Without an operationId no delete action is chosen and null is returned. Repeat wins over
        // remind when both are set.
        return flow.originalData.operationId?.let {
            when {
                isRepeat -> deleteRepeatableOperationAction.delete(it)
                isRemind -> deleteRemindOperationAction.delete(it)
                else -> deleteOperationAction.delete(it)
            }
        }
    }

    // Existing plain operation, scheduled copy (remind or repeat), account-based defaults, or plain defaults.
    private fun resolveOperationData(operation: Operation2?,
                                     accountId: String?,
                                     categoryId: String?,
                                     remind: Boolean,
                                     repeat: Boolean): w_2<EditOperationData> {
        return when {
            // Checked in order: an operation that is both a remind source and repeatable is
            // duplicated as a remind.
            operation?.id != null && !operation.isScheduledSource() -> editOperationAction.getOperationDetails(operation)
            operation?.id != null && operation.isRemindSource() -> editRemindOperationAction.duplicate(operation)
            operation?.id != null && operation.isRepeatable() -> editRepeatableOperationAction.duplicate(operation)
            accountId != null -> editOperationAction.getOperationDetailsForAccount(accountId, categoryId, remind)
            else -> editOperationAction.getDefaultOperationDetails(remind, repeat)
        }
    }

    /**
     * Stores the flow in the holder, then hands the same flow downstream.
     */
    private fun applyFlowToHolder(flow: EditOperationFlow): a0_2<EditOperationFlow> =
        operationChangesHolder.setFlow(flow).g(w_2.v(flow))

    private fun toFlowSingle(data: EditOperationData): a0_2<EditOperationFlow> = w_2.t { createFlow(data) }

    private fun createFlow(data: EditOperationData): EditOperationFlow = EditOperationFlow(data)

    private fun emitFlow(flow: EditOperationFlow): e_2 = a_2.y { pushFlowToSubject(flow) }

    private fun pushFlowToSubject(flow: EditOperationFlow) {
        flowSubject.b(flow)
    }

    private fun buildSaveChanges(flow: EditOperationFlow,
                                 addMoreChecked: Boolean,
                                 iconNew: String,
                                 tip: Boolean): a_2 {
        val original = flow.originalData
        // The cast requires state to hold EditOperationData; original is the flow's baseline.
        val newData = flow.state.f() as EditOperationData
        // All three save calls are made here, whatever the operation type; only update2 receives
        // addMoreChecked, iconNew and tip.
        val saveCompletables = arrayOf<e_2>(
            saveRepeatOperationDataChangesAction.saveChanges(original, newData),
            saveRemindOperationDataChangesAction.saveChanges(original, newData),
            saveOperationDataChangesAction.update2(original, newData, addMoreChecked, iconNew, tip)
        )
        return a_2.D(*saveCompletables)
    }

    private fun saveFlowChanges(addMoreChecked: Boolean,
                                iconNew: String,
                                tip: Boolean,
                                flow: EditOperationFlow): e_2 {
        return buildSaveChanges(flow, addMoreChecked, iconNew, tip)
    }
}
