package com.lanbevan.coinkeeper3.presentation.account.controller

/** The text of one card field as typed on the card screen. */
data class CardNumChanged(val value: String) : AccountBase()

data class CardNameChanged(val value: String) : AccountBase()

data class ExpirationDateChanged(val value: String) : AccountBase()

data class CvcCodeChanged(val value: String) : AccountBase()
