package com.lanbevan.bankimport.tinkoff

import com.lanbevan.bankimport.model.BankImportErrorType
import com.lanbevan.bankimport.model.Strings
import com.lanbevan.bankimport.tinkoff.api.fetchApiJson
import com.lanbevan.bankimport.util.LogBuffer
import io.ktor.client.HttpClient

class TinkoffBankImport {

    /**
     * Must be assigned before request is called; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var httpClient: HttpClient
    private val logger = LogBuffer()

    private suspend fun request(
        request: String,
        post: Boolean,
        strings: Strings,
        authRequest: Boolean,
        errorType: BankImportErrorType,
        params: Map<String, String>?
    ): String {
        // All requests from this instance log into the same buffer.
        return fetchApiJson(httpClient, request, post, strings, authRequest, logger, errorType, params)
    }

    /**
     * Being inner, each exception keeps a reference to its enclosing import.
     */
    inner class StepException : Exception()
}
