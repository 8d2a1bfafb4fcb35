/*
 * Whole screen state held by ConfirmPhoneNumViewModel. A null smsDialog hides the code dialog, and
 * an empty smsRequestErrorDialogToShow means no error dialog is shown.
 */
package com.lanbevan.coinkeeper3.presentation.externalcards_order.phone

import com.lanbevan.coinkeeper3.utils.TypedTextCopy

data class ConfirmPhoneNumUiModel(
    val typedNumber: TypedTextCopy,
    val phoneTypingEnabled: Boolean,
    val buttonIsEnabled: Boolean,
    val progressIsVisible: Boolean,
    val smsDialog: ConfirmPhoneNumSmsCodeDialog?,
    val smsRequestErrorDialogToShow: String,
)
