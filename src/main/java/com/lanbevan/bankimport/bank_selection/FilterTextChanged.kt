package com.lanbevan.bankimport.bank_selection

/** The bank filter field's text changed; the banks of the selected country are filtered by it. */
data class FilterTextChanged(val query: String) : BankSelectionEvent()
