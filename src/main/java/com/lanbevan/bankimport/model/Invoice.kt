package com.lanbevan.bankimport.model

/**
 * Nullable amount and instrument pair; only sum can be reassigned after construction.
 */
data class Invoice (
        var sum: Double?,
        val instrument: String?
)
