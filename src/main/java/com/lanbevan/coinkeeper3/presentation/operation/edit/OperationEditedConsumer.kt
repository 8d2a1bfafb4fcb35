/*
 * Passes each emitted EditOperationUiModel to the activity's applyEdit, on whatever thread the
 * source stream delivers it.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit

import com.lanbevan.core.operation.edit.EditOperationUiModel
import io.reactivex.functions.Consumer
internal class OperationEditedConsumer(
    private val activity: EditOperationActivity
) : Consumer<EditOperationUiModel> {

    override fun accept(it: EditOperationUiModel) {
        handleEdit(it)
    }

    private fun handleEdit(
        it: EditOperationUiModel
    ) {
        activity.applyEdit(it)
    }
}
