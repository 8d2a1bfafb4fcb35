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

    companion object {
        /** Digits only, 13 to 19 of them, passing the Luhn check. */
        fun isValidNumber(number: String): Boolean = number.length in 13..19 && number.all { it.isDigit() } &&
            number.reversed().mapIndexed { i, c -> (c - '0').let { d -> if (i % 2 == 1) (d * 2).let { it / 10 + it % 10 } else d } }
                .sum() % 10 == 0

        /** "MMYY": a real month, not before the current one. */
        fun isValidExpDate(expires: String): Boolean {
            val month = expires.take(2).toIntOrNull() ?: return false
            val year = expires.drop(2).toIntOrNull()?.takeIf { expires.length == 4 } ?: return false
            val now = java.util.Calendar.getInstance()
            val current = (now.get(java.util.Calendar.YEAR) % 100) * 12 + now.get(java.util.Calendar.MONTH) + 1
            return month in 1..12 && year * 12 + month >= current
        }
    }
}
