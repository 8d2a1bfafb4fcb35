package paymentcard

import android.util.Base64

/**
 * Stand-in for the card-payment gateway's SDK card (not served by the reachable registries): the card fields as the
 * user typed them, and the cryptogram that a card payment sends instead of them. The real SDK encrypts the fields
 * with the gateway's key; this one only packs them with the public id, for the backend stand-in to read.
 */
class PaymentCard(private val number: String, private val expires: String, private val cvv: String) {
    fun createCryptogram(publicId: String): String =
        Base64.encodeToString("$publicId;$number;$expires;$cvv".toByteArray(), Base64.NO_WRAP)
}
