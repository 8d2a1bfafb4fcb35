/*
 * Holds immutable tag-editor state: tag items, display flags and three nullable dialog payloads; a
 * default-constructed model has an empty tag list and no dialog payloads.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit.tags

import androidx.annotation.StringRes
import app.model.Tag

data class EditOperationTagsUiModel(
    val tags: List<TagItem> = emptyList(),
    val needCleanRefill: Boolean = true,
    val maxTagLines: Int = 1,
    val isCreateTagLocked: Boolean = false,
    val allowContextMenuOnLongTap: Boolean = false,
    val creationDialogToShow: CreationDialog? = null,
    val deleteDialogToShow: DeleteDialog? = null,
    val editDialogToShow: EditDialog? = null
) {
    data class DeleteDialog(@StringRes val textId: Int, val tag: Tag)
    data class CreationDialog(val predefinedTagName: String)
    data class EditDialog(val tag: Tag)
}
