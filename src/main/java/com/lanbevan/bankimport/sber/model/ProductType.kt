package com.lanbevan.bankimport.sber.model

import java.util.Locale

enum class ProductType {
    CARD, ACCOUNT, LOAN, TARGET, IMA;
    companion object {
        /**
         * Lowercases the constant name, e.g. LOAN gives "loan", under root-locale rules.
         */
        fun product(type: ProductType) = type.name.lowercase(Locale.ROOT)
    }
}
