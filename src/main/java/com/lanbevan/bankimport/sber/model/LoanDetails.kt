package com.lanbevan.bankimport.sber.model

import com.lanbevan.bankimport.sber.AmountRounder

/**
 * Детали кредита
 * @param loan Кредит
 * @param details Информация о кредите
 * */
data class LoanDetails(
    val loan: Loan,
    var details: AccountDetails? = null,
) {
    /**
     * Сумма кредита с выверкой десятичной точности
     * */
    val decimalAmount: Double?
        get() = loan.amount?.let { amount ->
            AmountRounder.round(amount)
        }
}
