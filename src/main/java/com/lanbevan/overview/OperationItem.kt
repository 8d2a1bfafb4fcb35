package com.lanbevan.overview

import java.math.BigDecimal

/** The expense total of the current period. */
internal data class OperationItem(val amount: BigDecimal) : DragAction()
