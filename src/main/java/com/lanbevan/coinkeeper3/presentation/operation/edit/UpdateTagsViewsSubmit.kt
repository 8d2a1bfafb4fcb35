/*
 * When invoked, asks the activity's tags view model to delete the tag held by the UI model's
 * pending delete dialog.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit

import com.lanbevan.coinkeeper3.presentation.operation.edit.tags.DeleteTagEvent
import com.lanbevan.coinkeeper3.presentation.operation.edit.tags.EditOperationTagsUiModel

public class UpdateTagsViewsSubmit(
  private val model: EditOperationTagsUiModel,
  private val activity: EditOperationActivity,
) : () -> Unit {
  public fun submitTagSelection() {
    // Sends nothing when no delete dialog is pending or the dialog carries no tag.
    model.deleteDialogToShow?.tag?.let {
      EditOperationActivity.getTagsViewModel(activity).sendEvent(DeleteTagEvent(it))
    }
  }

  public override operator fun invoke() {
    submitTagSelection()
  }
}
