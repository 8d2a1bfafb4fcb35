/*
 * Flow message setting the "to" amount; null empties that side, as updateFromAmount does.
 */
package com.lanbevan.domain.operation

import java.math.BigDecimal

data class ChangeToAmount(val amount: BigDecimal?) : OperationSealed()
