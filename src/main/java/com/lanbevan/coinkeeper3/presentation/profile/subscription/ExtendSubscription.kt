package com.lanbevan.coinkeeper3.presentation.profile.subscription

/**
 * Stateless action with one shared instance, so identity comparison matches it.
 */
object ExtendSubscription : SubscriptionAction()
