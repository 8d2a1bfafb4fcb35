/*
 * Tag-editor event that pairs an edited name with the tag it started from.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit.tags

import app.model.Tag

data class TagEditDone(val editedName: String, val originalTag: Tag) : TagEditEvent()
