package com.lanbevan.coinkeeper3.presentation.profile.subscription.controller

/**
 * Carries no data, so the single INSTANCE represents every use of this value.
 */
object SubscriptionControllerActionB : SubscriptionBase()
