package com.lanbevan.bankimport.sber.model

/**
 * Кредит
 * @param id ID кредита
 * @param mainCardId ID основной карты
 * @param name Название кредита
 * @param amount Сумма кредита
 * */
data class Loan(
    val id: String,
    val mainCardId: String?,
    val name: String,
    val amount: Double?,
)
