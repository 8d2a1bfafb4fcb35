package com.lanbevan.bankimport.sber

/**
 * Codes the Sber web API uses.
 */
object SberConstants {
    /** ISO 4217 numeric currency codes to their letter codes; an unknown code passes through. */
    object CurrencyCodes {
        private val codes = mapOf(
            "643" to "RUB", "810" to "RUR", "840" to "USD", "978" to "EUR", "826" to "GBP", "756" to "CHF",
            "156" to "CNY", "392" to "JPY", "933" to "BYN", "398" to "KZT", "980" to "UAH", "949" to "TRY",
            "959" to "XAU", "961" to "XAG", "962" to "XPT", "964" to "XPD"
        )

        fun fromCode(code: String?): String? = code?.let { codes[it] ?: it }
    }
}
