/*
 * Holds the display state of an account's bank-import section; SubText is either empty or the
 * linked bank's name.
 */
package com.lanbevan.coinkeeper3.presentation.account.bank_import

data class AccountBankImportUiModel(
    val textIsVisible: Boolean,
    val textIsClickable: Boolean,
    val subText: SubText,
    val buttonIsVisible: Boolean,
    val balance: Double?
) {
    sealed class SubText {
        object NoSubText : SubText()
        data class BankName(val name: String) : SubText()
    }
}
