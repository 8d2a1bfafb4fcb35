/*
 * Bank card record; its available limit, when present, is a Balance with rounding helpers, while
 * id, name, number, type and state are never null.
 */
package com.lanbevan.bankimport.sber.model

data class Card(
    val id: String,
    val name: String,
    val smsName: String?,
    val number: String,
    val type: String,
    val mainCardId: String?,
    val accountId: String?,
    val cardAccount: String?,
    val availableLimit: Balance?,
    val statusWay4: String?,
    val expireDate: String?,
    val state: String
)
