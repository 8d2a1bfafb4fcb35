package com.lanbevan.bankimport.sber.model

import kotlinx.serialization.Serializable

/**
 * Информация об устройстве
 * @param id ID устройства
 * @param idOld Старый ID устройства
 * @param model Модель устройства
 * */
@Serializable
data class Device(
    val id: String,
    val idOld: String,
    val model: String
)
