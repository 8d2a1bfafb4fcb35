/*
 * Wraps a card with details that start as null and may be assigned later.
 */
package com.lanbevan.bankimport.sber.model

data class CardDetails(
    val card: Card,
    var details: AccountDetails? = null
)
