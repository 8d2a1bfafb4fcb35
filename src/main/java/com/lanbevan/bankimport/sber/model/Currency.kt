package com.lanbevan.bankimport.sber.model

/**
 * A currency by its code, as the bank gives it (e.g. RUB, RUR or A98).
 */
data class Currency(val code: String?)
