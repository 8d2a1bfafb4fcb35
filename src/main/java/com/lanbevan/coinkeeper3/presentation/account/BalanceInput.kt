package com.lanbevan.coinkeeper3.presentation.account

import com.lanbevan.domain.model.CardTemplate

/** A suggestion picked under the name field: its template fills name, icon and colour. */
data class BalanceInput(val template: CardTemplate) : AccountScreenBase()
