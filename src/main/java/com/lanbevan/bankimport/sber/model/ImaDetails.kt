package com.lanbevan.bankimport.sber.model

/**
 * Детали ОМС
 * @param ima ОМС
 * @param details Информация о счете
 * */
data class ImaDetails(
    val ima: Ima,
    var details: AccountDetails? = null
)
