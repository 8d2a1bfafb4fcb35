package com.lanbevan.overview

import java.math.BigDecimal

/** The balance of the accounts counted in the total. */
internal data class AccountsAmount(val amount: BigDecimal) : DragAction()
