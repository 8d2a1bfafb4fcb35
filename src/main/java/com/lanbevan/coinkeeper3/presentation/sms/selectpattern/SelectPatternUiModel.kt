/*
 * Holds the state of the pattern-selection screen; empty() gives blank strings, false flags and no
 * rows.
 */
package com.lanbevan.coinkeeper3.presentation.sms.selectpattern

data class SelectPatternUiModel(
    val title: String,
    val selection: String,
    val isManualEdit: Boolean,
    val editError: String,
    val isDoneEnabled: Boolean,
    val items: List<SmsListItem>
) {

    companion object {
        fun empty() = SelectPatternUiModel("", "", false, "", false, listOf())
    }
}
