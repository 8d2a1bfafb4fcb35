/*
 * Holds a result code plus two optional message texts.
 */
package com.lanbevan.bankimport.tinkoff.model

data class Response(
    val resultCode: String,
    val plainMessage: String?,
    val errorMessage: String?
) {
    /**
     * A blank plainMessage falls through to errorMessage, and if both are null the result is an
     * empty string.
     */
    val formattedMessage: String get() =
        plainMessage.takeIf { !it.isNullOrBlank() }
            ?: errorMessage
            ?: ""
}
