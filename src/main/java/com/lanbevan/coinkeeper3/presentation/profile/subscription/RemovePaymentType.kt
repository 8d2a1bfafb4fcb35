/*
 * Action asking to remove a saved payment method; it carries the token id, the payment type and an
 * optional subscription id.
 */
package com.lanbevan.coinkeeper3.presentation.profile.subscription

import com.lanbevan.coinkeeper3.presentation.common.PaymentTypeUI

data class RemovePaymentType(
    val tokenId: String,
    val paymentType: PaymentTypeUI,
    val subscriptionId: String?
) : SubscriptionAction()
