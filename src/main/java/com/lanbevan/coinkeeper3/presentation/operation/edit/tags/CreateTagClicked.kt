/*
 * Event asking to create a tag, with the name to prefill.
 */
package com.lanbevan.coinkeeper3.presentation.operation.edit.tags

data class CreateTagClicked(
    val predefinedCreationName: String
) : TagEditEvent()
