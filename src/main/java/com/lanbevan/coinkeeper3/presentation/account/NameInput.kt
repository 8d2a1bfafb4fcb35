package com.lanbevan.coinkeeper3.presentation.account

/** The account name as typed. */
data class NameInput(val name: String) : AccountScreenBase()
