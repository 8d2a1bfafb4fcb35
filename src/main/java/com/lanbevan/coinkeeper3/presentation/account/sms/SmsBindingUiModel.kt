/*
 * Immutable state for the SMS binding screen; every field defaults to an empty string or false, so
 * optional controls start hidden.
 */
package com.lanbevan.coinkeeper3.presentation.account.sms

data class SmsBindingUiModel(
    val accountName: String = "",
    val address: String = "",
    val query: String = "",
    val isSaveButtonVisible: Boolean = false,
    val isLoadOldSmsVisible: Boolean = false,
    val isUnbindConfirmationVisible: Boolean = false,
    val closeScreen: Boolean = false,
) {
}
