/*
 * Maps stored payment-method strings to enum constants and groups the multi variants through
 * extension checks.
 */
package com.lanbevan.domain.billing

enum class PaymentMethods(val value: String) {
    DEFAULT("Default"),
    MULTI_V1("Multi_v1"),
    MULTI_V2("Multi_v2"),
    MULTI_V4("Multi_v4"),
    CONTEXT_DISCOUNT("ContextDiscount");

    companion object {

        fun fromValue(paymentMethod: String): PaymentMethods {
            // Matching ignores case, so "multi_v2" yields MULTI_V2; an unknown string falls back
            // to DEFAULT instead of throwing.
            return values().find { it.value.equals(paymentMethod, true) } ?: DEFAULT
        }

        /**
         * These extensions are companion members, so callers must import them from the companion
         * or call them in its scope; MULTI_V4 passes all three multi checks.
         */
        fun PaymentMethods.isMulti(): Boolean {
            return listOf(MULTI_V1, MULTI_V2, MULTI_V4).contains(this)
        }

        fun PaymentMethods.isMultiV2OrAbove(): Boolean {
            return listOf(MULTI_V2, MULTI_V4).contains(this)
        }

        fun PaymentMethods.isMultiV4(): Boolean {
            return listOf(MULTI_V4).contains(this)
        }

        fun PaymentMethods.isContextDiscount(): Boolean {
            return this == CONTEXT_DISCOUNT
        }
    }
}
