package com.lanbevan.domain.actions

import com.lanbevan.database.entity.AccountEntity
import com.lanbevan.database.entity.Sign
import java.math.BigDecimal

object AccountBalanceCalculator {

    /**
     * Returns a copy with the new amount. Example: amount 100, MINUS, 30 gives 70.
     */
    fun applyAmount(account: AccountEntity, sign: Sign, amount: BigDecimal, isBalanceShown: Boolean): AccountEntity {
        val updatedBalance = when {
            // When isBalanceShown is true, the amount is never applied, whatever the sign.
            isBalanceShown -> account.amount

            // operation affects final balance by adding or removing its specified amount
            sign == Sign.MINUS -> account.amount.subtract(amount)
            sign == Sign.PLUS -> account.amount.add(amount)

            // current operation does not affect final balance
            else -> account.amount
        }

        return account.copy(amount = updatedBalance)
    }
}
