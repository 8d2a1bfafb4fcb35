/*
 * Holds one complete, immutable state of the edit-category screen: the name field with its
 * template suggestions, the hide, cancel and save controls, and an error message. createEmpty
 * gives the blank starting state.
 */
package com.lanbevan.coinkeeper3.presentation.category.edit

import com.lanbevan.domain.model.CardTemplate

data class EditCategoryUiModel(
	val suggestions: List<CardTemplate>,
	val isNameFocused: Boolean,
	val isCancelVisible: Boolean,
	val isHideVisible: Boolean,
	val isHideLocked: Boolean,
	val isHidden: Boolean,
	val title: String,
	val name: String,
	val nameHint: String,
	val budgetText: String,
	val icon: String?,
	val iconBackgroundResId: Int?,
	val currency: String,
	val saveText: String,
	val isSaveVisible: Boolean,
	val errorMessage: String
) {
	companion object {
		/**
		 * Every string is empty, every flag is false and both icon fields are null.
		 */
		fun createEmpty() = EditCategoryUiModel(
			suggestions = emptyList(),
			isNameFocused = false,
			isCancelVisible = false,
			isHideVisible = false,
			isHideLocked = false,
			isHidden = false,
			title = "",
			name = "",
			nameHint = "",
			budgetText = "",
			icon = null,
			iconBackgroundResId = null,
			currency = "",
			saveText = "",
			isSaveVisible = false,
			errorMessage = ""
		)
	}
}
