/*
 * Base type for the actions, such as RemovePaymentType, that are dispatched to the subscription
 * view model.
 */
package com.lanbevan.coinkeeper3.presentation.profile.subscription

sealed class SubscriptionAction
