package com.lanbevan.coinkeeper3.presentation.profile.subscription

/**
 * Asks to turn off the automatic renewal of the subscription with this id.
 */
data class CancelAutoRenewal(val subscriptionId: String) : SubscriptionAction()
