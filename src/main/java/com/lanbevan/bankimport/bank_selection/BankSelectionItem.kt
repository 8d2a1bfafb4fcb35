/*
 * Pairs one bank with the country whose list it belongs to.
 */
package com.lanbevan.bankimport.bank_selection

import app.model.EBBank
import app.model.Country

data class BankSelectionItem(
    val bank: EBBank,
    val country: Country
)
