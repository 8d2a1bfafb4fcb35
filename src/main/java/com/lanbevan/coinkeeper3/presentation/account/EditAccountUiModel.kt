/*
 * Holds one immutable snapshot of the account edit form: text inputs kept as strings, color and
 * template choices, and flags for saving, activity and bank import. As a data class it is changed
 * by copy, and equality compares every field.
 */
package com.lanbevan.coinkeeper3.presentation.account

import com.lanbevan.domain.model.CardTemplate

data class EditAccountUiModel(
    val isIdle: Boolean,
    val icon: String,
    val name: String,
    val balance: String,
    val currency: String,
    val color: String,
    val isConsiderInBalance: Boolean,
    val isActiveChecked: Boolean,
    val isActiveDescription: String,
    val suggestions: List<CardTemplate>,
    val colors: List<String>,
    val saveError: String,
    val isDoneEnable: Boolean,
    val maxDecimalDigits: Int,
    val isBankAccount: Boolean,
    val isBankImportPreferred: Boolean,
    val isImportAllowedByLicense: Boolean,
) {
    companion object {
        /**
         * Starting state: idle, with empty strings and lists, Done disabled, the account active,
         * and zero decimal digits. Bank import is preferred but not allowed by the license.
         */
        fun createDefault() = EditAccountUiModel(
            isIdle = true,
            icon = "",
            name = "",
            balance = "",
            currency = "",
            color = "",
            isConsiderInBalance = false,
            isActiveChecked = true,
            isActiveDescription = "",
            suggestions = emptyList(),
            colors = emptyList(),
            saveError = "",
            isDoneEnable = false,
            maxDecimalDigits = 0,
            isBankAccount = false,
            isBankImportPreferred = true,
            isImportAllowedByLicense = false,
        )
    }
}
