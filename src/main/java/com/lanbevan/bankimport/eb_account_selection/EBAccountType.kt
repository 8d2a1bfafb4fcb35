/*
 * Maps account type codes to display string resources. findByName returns the constant whose name
 * matches exactly, and CACC for any other text.
 */
package com.lanbevan.bankimport.eb_account_selection

import com.lanbevan.bankimport.StringResourceIds

internal enum class EBAccountType(val stringResId: Int) {
    CACC(0), CASH(StringResourceIds.name_cash),
    CARD(StringResourceIds.enbank_debit_acc),
    LOAN(StringResourceIds.enbank_credit_acc);

    companion object {
        fun findByName(type: String) =
            values().find { it.name == type } ?: CACC
    }
}
