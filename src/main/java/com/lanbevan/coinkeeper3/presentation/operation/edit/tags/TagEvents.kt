package com.lanbevan.coinkeeper3.presentation.operation.edit.tags

import app.model.Tag

/** A tap on a tag toggles it on the operation. */
data class SwitchTagEvent(val tag: Tag) : TagEditEvent()

/** A long press opens the rename dialog for the tag. */
data class SelectCategoryEvent(val tag: Tag) : TagEditEvent()

/** Asks to confirm the tag's deletion. */
data class DeleteTagRequestEvent(val tag: Tag) : TagEditEvent()

data class DeleteTagEvent(val tag: Tag) : TagEditEvent()

data class CreateTagEvent(val name: String) : TagEditEvent()

/** The tag filter text as typed. */
data class SearchTextEvent(val text: String) : TagEditEvent()
