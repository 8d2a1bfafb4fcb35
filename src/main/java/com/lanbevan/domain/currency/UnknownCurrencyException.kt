/*
 * Thrown by convert when a currency code has no stored rate.
 */
package com.lanbevan.domain.currency

class UnknownCurrencyException(message: String): Exception(message)
