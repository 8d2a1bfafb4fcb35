/*
 * Models one payment record whose fields are mostly nullable or default to false, so callers need
 * to pass only date and description. Its companion builds such a record from an Operation, copying
 * only the date and sum and filling the rest with fixed literals or defaults.
 */
package com.lanbevan.bankimport.sber.model

/**
 * details is var, so a PaymentDetails can be attached after construction; data class equality
 * compares every constructor field.
 */
data class PaymentTransaction(
    val id : String? = null,
    val date: String?,
    val from: String? = null,
    val to: String? = null,
    val state: String? = null,
    val description: String?,
    val operationAmount: Balance? = null,
    val totalPaymentAmount: Balance? = null,
    val form: String? = null,
    val autopayable: Boolean = false,
    val copyable: Boolean = false,
    val imageid: String? = null,
    val invoiceReminderSupported: Boolean = false,
    val invoiceSubscriptionSupported: Boolean = false,
    val isMobilePayment: Boolean = false,
    val templatable: Boolean = false,
    val type: String? = null,
    val ufsId: String? = null,
    val uohId: String? = null,
    var details: PaymentDetails? = null,
    val fields: List<Resource>? = null
) {
    companion object {
        fun convertTransactionToPayment(operation: Operation): PaymentTransaction {
            // The result always has a null id, so records built here cannot be told apart by id;
            // source, state, description, form and type are fixed constants whatever the operation
            // holds.
            return PaymentTransaction(
                id = null,
                date = operation.date,
                from = "MasterCard Mass",
                to = null,
                state = "AUTHORIZATION",
                description = "Комиссии",
                operationAmount = operation.sum,
                totalPaymentAmount = null,
                form = "TakingMeans",
                autopayable = false,
                copyable = false,
                imageid = null,
                invoiceReminderSupported = false,
                invoiceSubscriptionSupported = false,
                isMobilePayment = false,
                templatable = false,
                type = "payment",
                ufsId = null,
                uohId = null,
                details = null,
                fields = null
            )
        }
    }

}
