/*
 * Hands each tag list UI model to the activity's renderTags; the tagListViewModel subscription has
 * no main-thread switch, so rendering runs on the thread that stream emits on.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit

import com.lanbevan.coinkeeper3.presentation.operation.edit.tags.EditOperationTagsUiModel
import io.reactivex.functions.Consumer
internal class TagModelConsumer(
    private val activity: EditOperationActivity
) : Consumer<EditOperationTagsUiModel> {

    override fun accept(model: EditOperationTagsUiModel) {
        handleTagModel(
            model = model
        )
    }

    private fun handleTagModel(model: EditOperationTagsUiModel) {
        activity.renderTags(
            model = model
        )
    }
}
