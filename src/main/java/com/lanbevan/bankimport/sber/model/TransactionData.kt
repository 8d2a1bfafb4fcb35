/*
 * Transaction record whose amount is required; date and payment are nullable, and operation is
 * reassignable.
 */
package com.lanbevan.bankimport.sber.model

data class TransactionData(val date: String?,
                           val amount: Balance,
                           var operation: Operation?,
                           val payment: PaymentTransaction?)
