/*
 * List item with an account count, balances keyed by string and a bank icon URL.
 */
package com.lanbevan.bankimport.eb_account_selection

data class Header(
    val accountsNumber: Int,
    val balances: Map<String, Double>,
    val bankIconUrl: String
) : ListItem()
