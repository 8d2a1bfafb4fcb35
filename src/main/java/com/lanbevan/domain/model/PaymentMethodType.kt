/*
 * Payment method kinds keyed by type string.
 */
package com.lanbevan.domain.model

enum class PaymentMethodType(val type: String) {
    INAPP("inapp"),
    WEBVIEW("webView"),
    SMS("sms");

    companion object {
        /**
         * Unmatched strings fall back to INAPP.
         */
        fun fromType(type: String) = entries.find { it.type == type } ?: INAPP
    }
}
