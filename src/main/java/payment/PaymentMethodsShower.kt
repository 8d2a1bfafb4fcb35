package payment

/**
 * Implemented by SbpPaymentLauncher; RouteModule binds it.
 */
interface PaymentMethodsShower {
    fun showPaymentMethods(billingTariffId: Long, email: String)
}
