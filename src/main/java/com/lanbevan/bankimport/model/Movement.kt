/*
 * One account movement, optionally with an invoice in another instrument; derived properties
 * format the amounts, drop card-present entries lacking _id and give the sum's sign.
 */
package com.lanbevan.bankimport.model

import com.lanbevan.bankimport.sber.AmountRounder

data class Movement(
    val id: String? = null,
    val account: Account,
    var sum: Double?,
    var invoice: Invoice? = null,
    var fee: Double = 0.0,
    val _id: String? = null,
    val _cardPresent: Boolean? = null
) {
    fun getSumToString(): String {
        val builder = StringBuilder()
        builder.append(sum)
        invoice?.let {
            builder.append("(" + it.sum + " " + it.instrument + ")")
        }
        return builder.toString()
    }

    /**
     * Card-present with a null _id gives null; otherwise the movement itself.
     */
    val cleanupMovement: Movement?
        get() =
            if (!(_cardPresent == true && _id == null)) {
                this
            } else null

    val sign: Int
        get() {
            // Fall back to the invoice amount when the movement's own sum is empty
            val d = if (AmountRounder.isNullOrZero(sum)) invoice?.sum else sum
            // Example: sum 0.0 with invoice sum -150.0 gives -1; neither amount present gives 0.
            return Math.signum(d ?: 0.0).toInt()
        }
}
