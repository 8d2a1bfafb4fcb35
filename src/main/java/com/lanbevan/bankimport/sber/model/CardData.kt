/*
 * Holds an optional account number, a reassignable matched account, and the available product
 * accounts.
 */
package com.lanbevan.bankimport.sber.model

import com.lanbevan.bankimport.model.Account

data class CardData(
    val accountNumber: String?,
    var account: Account?,
    val products: List<Account>
)
