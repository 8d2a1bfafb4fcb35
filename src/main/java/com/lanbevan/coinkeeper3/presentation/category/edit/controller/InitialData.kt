/*
 * Snapshot of the create or edit screen's first model, emitted before any other action; the
 * reducer copies it into EditCategoryUiModel.
 */
package com.lanbevan.coinkeeper3.presentation.category.edit.controller

import com.lanbevan.domain.model.CardTemplate

/**
 * Fields map one-to-one onto the UI model.
 */
internal data class InitialData(
        val suggestions: List<CardTemplate>,
        val isNameFocused: Boolean,
        val isCancelVisible: Boolean,
        val isHiddenVisible: Boolean,
        val isHidden: Boolean,
        val title: String,
        val name: String,
        val nameHint: String,
        val budgetText: String,
        val icon: String?,
        val iconBackgroundResId: Int?,
        val currency: String,
        val saveText: String,
        val isSaveVisible: Boolean
) : CategoryEditControllerHolder()
