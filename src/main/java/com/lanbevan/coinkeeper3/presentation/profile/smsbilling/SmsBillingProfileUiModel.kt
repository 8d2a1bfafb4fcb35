/*
 * Holds the screen state for the SMS billing unsubscribe button and its confirmation dialog.
 */
package com.lanbevan.coinkeeper3.presentation.profile.smsbilling

data class SmsBillingProfileUiModel(
    val isSmsBillingLicense: Boolean = false,
    val licenseId: Long? = null,
    val shouldShowDialog: Boolean = false
)
