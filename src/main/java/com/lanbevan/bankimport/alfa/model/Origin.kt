/*
 * Pairs an optional Invoice with an optional mcc string; both default to null.
 */
package com.lanbevan.bankimport.alfa.model

import com.lanbevan.bankimport.model.Invoice

data class Origin(
    val invoice: Invoice? = null,
    val mcc: String? = null
)
