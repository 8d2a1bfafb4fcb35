package com.lanbevan.bankimport.sber.model

/**
 * Обезличенный металлический счет (ОМС)
 * @param id ID ОМС
 * @param name Название ОМС
 * @param number Номер ОМС
 * @param balance Баланс ОМС
 * */
data class Ima(
    val id: String,
    val name: String?,
    val number: String?,
    val balance: Balance?
)
