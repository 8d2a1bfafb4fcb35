/*
 * Builds the Google Pay Wallet objects needed to buy a Product2. createPaymentsClient makes the
 * client and checkReadyToPay uses it to ask whether the user can pay. createTransactionInfo turns
 * a product's amount and currency into a final-price TransactionInfo. createPaymentDataRequest
 * wraps that TransactionInfo in gateway tokenization parameters to form the purchase request. The
 * object keeps no state of its own, but the client, readiness check and request all read their
 * settings from PaymentStepsConfig.INSTANCE.
 */
package com.lanbevan.paymentmethod

import android.app.Activity
import com.lanbevan.domain.billing.Product2
import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.CardRequirements
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentMethodTokenizationParameters
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.TransactionInfo
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import java.math.BigDecimal
import java.math.RoundingMode

object GooglePayHelper {
    /**
     * Requires an email and a billing address but no phone or shipping address, accepts prepaid
     * cards and always shows the Google Pay UI. Allowed methods come from ascendingSteps and card
     * networks from descendingSteps.
     */
    private fun buildPaymentDataRequest(
        info: TransactionInfo,
        parameters: PaymentMethodTokenizationParameters
    ): PaymentDataRequest {
        return PaymentDataRequest.newBuilder()
            .setPhoneNumberRequired(false)
            .setEmailRequired(true)
            .setShippingAddressRequired(false)
            .setTransactionInfo(info)
            .addAllowedPaymentMethods(PaymentStepsConfig.INSTANCE.ascendingSteps)
            .setCardRequirements(
                CardRequirements.newBuilder()
                    .addAllowedCardNetworks(PaymentStepsConfig.INSTANCE.descendingSteps)
                    .setAllowPrepaidCards(true)
                    .setBillingAddressRequired(true)
                    .build()
            )
            .setPaymentMethodTokenizationParameters(parameters)
            .setUiRequired(true)
            .build()
    }

    fun createPaymentDataRequest(
        transactionInfo: TransactionInfo,
        gatewayMerchantId: String,
    ): PaymentDataRequest {
        // The token goes to the "quasavia" gateway under this merchant id, so the id must
        // belong to that gateway.
        val params = PaymentMethodTokenizationParameters.newBuilder()
            .setPaymentMethodTokenizationType(WalletConstants.PAYMENT_METHOD_TOKENIZATION_TYPE_PAYMENT_GATEWAY)
            .addParameter("gateway", "quasavia")
            .addParameter("gatewayMerchantId", gatewayMerchantId)
            .build()

        return buildPaymentDataRequest(transactionInfo, params)
    }

    /**
     * The activity must not be null, because the !! throws NullPointerException. The Wallet
     * environment is taken from PaymentStepsConfig.INSTANCE.defaultLimit.
     */
    fun createPaymentsClient(activity: Activity?): PaymentsClient {
        val walletOptions = Wallet.WalletOptions.Builder()
            .setEnvironment(PaymentStepsConfig.INSTANCE.defaultLimit)
            .build()
        return Wallet.getPaymentsClient(activity!!, walletOptions)
    }

    /**
     * The price is marked final, so the sheet shows it as the exact amount to be charged.
     */
    fun createTransactionInfo(product: Product2): TransactionInfo =
        TransactionInfo.newBuilder()
            .setTotalPriceStatus(WalletConstants.TOTAL_PRICE_STATUS_FINAL)
            .setTotalPrice(formatPrice(product.amount))
            .setCurrencyCode(product.currency)
            .build()

    /**
     * Uses the same PaymentStepsConfig.INSTANCE.ascendingSteps as the payment request, so readiness is
     * checked against the same allowed methods.
     */
    fun checkReadyToPay(client: PaymentsClient): Task<Boolean> {
        // Each allowed method is added one at a time to the readiness request.
        val readyToPayRequest =
            IsReadyToPayRequest.newBuilder().also { req ->
                PaymentStepsConfig.INSTANCE.ascendingSteps.forEach { method ->
                    req.addAllowedPaymentMethod(method)
                }
            }.build()

        // The answer arrives later through the returned Task, not at once.
        return client.isReadyToPay(readyToPayRequest)
    }

    /**
     * Rounds to two places, half-even: 12.5 becomes "12.50", 0.125 becomes "0.12" and 0.135
     * becomes "0.14".
     */
    private fun formatPrice(decimal: BigDecimal): String =
        decimal.setScale(2, RoundingMode.HALF_EVEN).toString()
}
