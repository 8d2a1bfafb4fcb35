package com.lanbevan.domain.usecase.quasavia

import com.lanbevan.domain.analytics.Value

/**
 * Коды ошибок оплаты Quasavia:
- 5054 – неверно указан срок действия карты
- 5014 – неверно указан номер карты
- 5019 – неверные учетные данные отправителя платежа
- 5082 – неправильно указан CVV код
- 5206 – ошибка 3-DS
- любой другой код – BANKCARD_PAYMENT_REJECTED
 */
enum class PayForCloudpaymentPurchaseError(val code: Int, val analytics: Value) {
    /**
     * Codes 5054, 5014, 5019, 5082 and 5206 match the header list; 5091 and 5092 below are extra.
     */
    BANKCARD_INVALID_CARDNUMBER(5014, Value.BANKCARD_INVALID_CARDNUMBER),
    BANKCARD_INVALID_CREDENTIALS(5019, Value.BANKCARD_INVALID_CREDENTIALS),
    BANKCARD_INVALID_EXPIRATION_DATE(5054, Value.BANKCARD_INVALID_EXPIRATION_DATE),
    BANKCARD_INVALID_CVV(5082, Value.BANKCARD_INVALID_CVV),
    BANCARD_PAYMENT_SERVICE_UNAVAILABLE(5091, Value.BANCARD_PAYMENT_SERVICE_UNAVAILABLE),
    /**
     * A second entry so that code 5092 is also recognised; it reports the same analytics value as
     * 5091.
     */
    BANCARD_PAYMENT_SERVICE_UNAVAILABLE_1(5092, Value.BANCARD_PAYMENT_SERVICE_UNAVAILABLE),
    BANKCARD_INVALID_3DS(5206, Value.BANKCARD_INVALID_3DS),
    BANKCARD_PAYMENT_REJECTED(-1, Value.BANKCARD_PAYMENT_REJECTED);

    companion object {
        fun fromCode(code: Int): PayForCloudpaymentPurchaseError {
            // Takes the first entry with a matching code, so codes must stay unique; any unlisted
            // code falls back to BANKCARD_PAYMENT_REJECTED.
            return values().find { it.code == code } ?: BANKCARD_PAYMENT_REJECTED
        }
    }
}
