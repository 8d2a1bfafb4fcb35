/*
 * Internal action holding a nullable "to" amount, mirroring the public ChangeToAmount message.
 */
package com.lanbevan.domain.operation

import java.math.BigDecimal

internal data class ChangeToAmountAction(val amount: BigDecimal?) : OperationAction()
