package com.lanbevan.overview

import java.math.BigDecimal

/** The income total of the current period. */
internal data class IncomeAmount(val amount: BigDecimal) : DragAction()
