/*
 * Groups a result code, optional question, and operation identifiers.
 */
package com.lanbevan.bankimport.tinkoff.model

data class LevelUpData(
        val resultCode: String,
        val question: String?,
        val initialOperation: String,
        val operationTicket: String
)
