package com.lanbevan.bankimport.tinkoff.model

internal data class Response(
    val resultCode: String,
    val plainMessage: String?,
    val errorMessage: String?
) {
    /**
     * A blank plainMessage falls through to errorMessage, but a blank errorMessage is returned as
     * is; "" only when both are null.
     */
    fun getFormattedMessage(): String =
        plainMessage.takeIf { !it.isNullOrBlank() }
            ?: errorMessage
            ?: ""
}
