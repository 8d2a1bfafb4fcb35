/*
 * Sealed parent that limits its subclasses to this package and module.
 */
package com.lanbevan.coinkeeper3.presentation.profile.subscription.controller

sealed class SubscriptionBase
