/*
 * Internal action holding a nullable "from" amount, mirroring the public ChangeFromAmount message.
 */
package com.lanbevan.domain.operation

import java.math.BigDecimal

internal data class ChangeFromAmountAction(val amount: BigDecimal?) : OperationAction()
