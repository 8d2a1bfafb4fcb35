/*
 * Holds five product lists (cards, accounts, loans, targets and imaccounts) together as one
 * immutable value.
 */
package com.lanbevan.bankimport.sber.model

import com.lanbevan.bankimport.model.Account

data class CardsProducts(
    val cards: List<Card>,
    val accounts: List<Account>,
    val loans: List<Loan>,
    val targets: List<Target>,
    val imaccounts: List<Ima>
)
