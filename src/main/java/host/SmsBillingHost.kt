package host

/**
 * An activity that shows the SMS-billing phone screen and closes it when the user goes back
 * (SmsBillingEnterPhoneNumberFragment).
 */
interface SmsBillingHost {
    fun closeSmsBilling()
}
