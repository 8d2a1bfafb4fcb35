/*
 * Holds everything a card account screen shows as one immutable value: card fields as
 * TypedTextCopy, balance and spending figures as strings, integer progress values and visibility
 * flags. The defaults form the initial empty state, with the active switch on.
 */
package com.lanbevan.coinkeeper3.presentation.account

import app.resources2.StringIds
import com.lanbevan.coinkeeper3.utils.TypedTextCopy

/**
 * As a data class, a changed state is made with copy(), and equality compares every field.
 */
data class CardAccountUiModel(
    val title: String = "",
    val icon: String = "",
    val name: TypedTextCopy = TypedTextCopy(),
    val number: TypedTextCopy = TypedTextCopy(),
    val expirationDate: TypedTextCopy = TypedTextCopy(),
    val cvcCode: TypedTextCopy = TypedTextCopy(),

    val cvcIsVisible: Boolean = false,
    val considerInTotal: Boolean = false,

    val canTopUpBy: String = "",
    val balance: String = "",
    val maxBalance: String = "",
    val balanceLimitProgress: Int = 0,

    val canSpend: String = "",
    val spent: String = "",
    val maxSpend: String = "",
    val spendLimitProgress: Int = 0,

    val limitsUpdateText: String = "",
    val blockViewVisible: Boolean = false,
    val getNumTooltipVisible: Boolean = true,
    val isGooglePayButtonVisible: Boolean = false,
    val getNumRegularVisible: Boolean = true,
    val errorDialogTextToShow: String = "",

    val showIsActiveFrame: Boolean = false,

    val isActiveChecked: Boolean = true,
    val isActiveDescription: Int = StringIds.editaccount_active_texton
)
