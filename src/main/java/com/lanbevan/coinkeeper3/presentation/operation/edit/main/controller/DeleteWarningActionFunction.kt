/*
 * Builds a DeleteWarningAction whose title is the delete popup string, looked up through the view
 * model's string provider on each invocation.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit.main.controller

import app.resources2.StringIds

internal class DeleteWarningActionFunction(private val viewModel: EditOperationViewModelImpl) : Function0<DeleteWarningAction> {
    override operator fun invoke() = DeleteWarningAction(viewModel.stringProvider.getString(StringIds.delete_popup_title))
}
