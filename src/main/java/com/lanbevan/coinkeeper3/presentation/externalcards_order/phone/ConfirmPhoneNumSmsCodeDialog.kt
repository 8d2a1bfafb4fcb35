/*
 * Immutable state for the SMS code dialog, which the view model rebuilds or copies on each change.
 */
package com.lanbevan.coinkeeper3.presentation.externalcards_order.phone

data class ConfirmPhoneNumSmsCodeDialog(
    val codeFieldTextColor: Int,
    val requiredCodeLength: Int,
    val isInProgress: Boolean,
    val errorText: String,
    val timerUntil: Long,
    val reSendTextOnTimerFinished: CharSequence,
)
