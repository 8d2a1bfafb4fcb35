/*
 * Events the phone-entry screen sends to its view model: typed text changes, Continue clicks and
 * Back clicks.
 */
package com.lanbevan.coinkeeper3.presentation.sms_billing.phone_number

sealed class SmsBillingEnterPhoneNumberEvent {
    data class TypedNumberChanges(val numText: String) : SmsBillingEnterPhoneNumberEvent()
    object ContinueClick : SmsBillingEnterPhoneNumberEvent()
    object BackClick : SmsBillingEnterPhoneNumberEvent()
}
