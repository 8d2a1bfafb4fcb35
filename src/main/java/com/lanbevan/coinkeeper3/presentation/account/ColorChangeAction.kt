package com.lanbevan.coinkeeper3.presentation.account

/** A colour picked in the colour row, as the colour string the account keeps. */
data class ColorChangeAction(val color: String) : AccountScreenBase()
