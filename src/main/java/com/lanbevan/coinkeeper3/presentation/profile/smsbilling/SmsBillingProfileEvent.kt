/*
 * Holds the user actions and acknowledgements that the SMS billing profile view model reacts to.
 */
package com.lanbevan.coinkeeper3.presentation.profile.smsbilling

sealed class SmsBillingProfileEvent {
    object UnsubscribeClick : SmsBillingProfileEvent()
    object UnsubscribeConfirmed : SmsBillingProfileEvent()
    object DialogShown : SmsBillingProfileEvent()
}
