/*
 * Decodes JSON response bodies into model types through String extension functions. Every parser
 * uses the same lenient decoder, which accepts relaxed JSON syntax and skips keys the model does
 * not declare. When decoding fails, the serialization exception reaches the caller.
 */
package com.lanbevan.bankimport.tinkoff.api

import com.lanbevan.bankimport.tinkoff.model.ApiAccountsAndTransactionsResponse
import com.lanbevan.bankimport.tinkoff.model.ApiDeviceSessionResponse
import com.lanbevan.bankimport.tinkoff.model.ApiResponse
import com.lanbevan.bankimport.tinkoff.model.AuthError
import com.lanbevan.bankimport.tinkoff.model.CommonStepResponse
import com.lanbevan.bankimport.tinkoff.model.CompleteStepResponse
import com.lanbevan.bankimport.tinkoff.model.OtpStepResponse
import com.lanbevan.bankimport.tinkoff.model.Response
import com.lanbevan.bankimport.tinkoff.model.TokenResponse

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

private val lenientJson = Json {
    isLenient = true
    ignoreUnknownKeys = true
}

private val strictJson = Json {
    ignoreUnknownKeys = false
}

fun String.parseOtpStep(): OtpStepResponse = lenientJson.decodeFromString(this)
fun String.parseCommonStep(): CommonStepResponse = lenientJson.decodeFromString(this)
fun String.parseCompleteStep(): CompleteStepResponse = lenientJson.decodeFromString(this)
fun String.parseAuthError(): AuthError = lenientJson.decodeFromString(this)
fun String.parseToken(): TokenResponse = lenientJson.decodeFromString(this)
/**
 * Unwraps the payload and returns only its session id; the rest of the response is discarded.
 */
fun String.parseSessionId(): String = lenientJson.decodeFromString<ApiDeviceSessionResponse>(this).payload.sessionId

/**
 * Copies the result code and the plain and error messages from the decoded API model into a
 * Response.
 */
fun String.parseResponse(): Response {
    val r = lenientJson.decodeFromString<ApiResponse>(this)
    return Response(r.resultCode, r.plainMessage, r.errorMessage)
}

fun String.parseAccountsAndTransactions(): ApiAccountsAndTransactionsResponse = lenientJson.decodeFromString(this)
