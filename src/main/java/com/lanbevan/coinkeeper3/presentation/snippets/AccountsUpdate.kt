/*
 * Snippet update carrying an account's name, colour, icon and balance.
 */
package com.lanbevan.coinkeeper3.presentation.snippets

import java.math.BigDecimal

data class AccountsUpdate(
    val nameResId: String,
    val bgColor: String,
    val icon: String,
    val balance: BigDecimal
) : SnippetUpdate()
