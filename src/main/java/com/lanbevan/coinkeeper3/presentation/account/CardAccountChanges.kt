/*
 * Card account fields for editing. The defaults are an empty icon and name, excluded from the
 * total, and active.
 */
package com.lanbevan.coinkeeper3.presentation.account

import com.lanbevan.coinkeeper3.utils.TypedTextCopy

data class CardAccountChanges(
    val icon: String = "",
    val name: TypedTextCopy = TypedTextCopy(),
    val considerInTotal: Boolean = false,
    val isActiveAccount: Boolean = true
)
