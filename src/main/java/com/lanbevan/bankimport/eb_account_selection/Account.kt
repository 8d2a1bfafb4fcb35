/*
 * One account entry of the selection list, with selection and blocked flags.
 */
package com.lanbevan.bankimport.eb_account_selection

data class Account(
    val accountId: String,
    val title: String,
    val amount: String,
    val isSelected: Boolean,
    val isBlocked: Boolean
) : ListItem()
