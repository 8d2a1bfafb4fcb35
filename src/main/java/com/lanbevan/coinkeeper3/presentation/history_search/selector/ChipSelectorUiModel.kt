package com.lanbevan.coinkeeper3.presentation.history_search.selector

import app.budget.ui.UiCategory
import com.lanbevan.coinkeeper3.presentation.operation.edit.tags.TagItem

/**
 * submitButtonStyle is the only field without a default, so every instance must supply it. The -1
 * default of foundCount stays distinct from a real zero count.
 */
data class ChipSelectorUiModel(

	/** If true, user doesn't type in input **/
	val isIdle: Boolean = true,

	/** Indicate that the selector needs to be closed **/
	val needToClose: Boolean = false,

	/** Number of found entities, -1 by default **/
	val foundCount: Int = -1,

	/** List of entities to show **/
	val entities: List<UiCategory> = listOf(),

	/** Use for styling of submit done button **/
	val submitButtonStyle: SubmitButtonStyle,

	/** If true, the selector must be closed without saving of result **/
	val needToCloseWithoutSaving: Boolean = false,

	/** Tags to display as search result **/
	val tags: List<TagItem> = listOf(),

	/** Minimal amount of the filter range **/
	val minAmount: Int = 0,

	/** Maximal amount of the filter range **/
	val maxAmount: Int = 0,
	val rangeMaxAmount: Int = Int.MAX_VALUE,
	val resetIsVisible: Boolean = false
)
