/*
 * Sums an account's planned operations up to the end of tomorrow into one signed total.
 */
package com.lanbevan.domain.actions

import com.lanbevan.database.dao.OperationDAO
import com.lanbevan.database.entity.Sign
import com.lanbevan.domain.utils.addDays
import com.lanbevan.domain.utils.endOfDay
import java.math.BigDecimal
import java.util.Date

class GetPlannedOperationsAmountAction(
    private val operationDao: OperationDAO
) {

    fun getPlannedOperationsAmount(accountId: String): BigDecimal {
        return operationDao.listPlannedOperationsByAccount(
            accountId,
            Date().addDays(1).endOfDay()
        ).fold(BigDecimal.ZERO) { amount, operation ->
            when (operation.sign) {
                // MINUS subtracts and every other sign adds, so planned 100 PLUS and 30 MINUS give
                // 70, and an empty list gives zero.
                Sign.MINUS -> amount.minus(operation.amount)
                else -> amount.plus(operation.amount)
            }
        }
    }

}
