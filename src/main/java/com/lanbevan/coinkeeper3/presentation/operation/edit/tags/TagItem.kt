/*
 * Pairs a tag with its selection flag and optional creation-entry data.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit.tags

import app.model.Tag

data class TagItem(
    val tag: Tag,
    val isSelected: Boolean,
    val isCreation: Boolean = false,
    val predefinedCreationName: String = ""
)
