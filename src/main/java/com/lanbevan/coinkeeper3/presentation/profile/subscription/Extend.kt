package com.lanbevan.coinkeeper3.presentation.profile.subscription

/**
 * The private constructor keeps INSTANCE as the only object of this action.
 */
object Extend : SubscriptionAction()
