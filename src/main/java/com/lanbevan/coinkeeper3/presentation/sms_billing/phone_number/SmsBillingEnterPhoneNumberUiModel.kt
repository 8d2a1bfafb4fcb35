/*
 * State of the phone-entry screen: the typed number, button and loading flags, optional success
 * dialog text and an error flag.
 */
package com.lanbevan.coinkeeper3.presentation.sms_billing.phone_number

import com.lanbevan.coinkeeper3.utils.TypedTextCopy

data class SmsBillingEnterPhoneNumberUiModel(
    val typedNumber: TypedTextCopy,
    val buttonIsEnabled: Boolean,
    val isLoading: Boolean,
    val successDialogText: String? = null,
    val errorReturned: Boolean = false,
)
