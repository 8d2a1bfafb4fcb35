package com.lanbevan.bankimport.sber.model

/**
 * Операция по счету
 * @param date Дата операции
 * @param sum Сумма операции
 * @param description Описание операции
 * */
data class Operation(
    val date: String?,
    val sum: Balance?,
    val description: String?
)
