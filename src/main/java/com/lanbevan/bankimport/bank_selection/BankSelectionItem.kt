package com.lanbevan.bankimport.bank_selection

import tariff.Bank
import tariff.Country

/**
 * Pairs one bank with the country it belongs to.
 */
data class BankSelectionItem(
    val bank: Bank,
    val country: Country
)
