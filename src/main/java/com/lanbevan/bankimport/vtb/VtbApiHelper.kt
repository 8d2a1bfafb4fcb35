package com.lanbevan.bankimport.vtb

import com.lanbevan.bankimport.util.LogBuffer
import com.lanbevan.bankimport.util.MessageCodec
import com.lanbevan.bankimport.vtb.model.GetAccountsData
import com.lanbevan.bankimport.vtb.model.GetLoginModeResponse
import com.lanbevan.bankimport.vtb.model.LoginResponse
import com.lanbevan.bankimport.vtb.model.StartSessionResponse
import com.lanbevan.bankimport.vtb.model.TransactionData
import com.lanbevan.bankimport.vtb.model.filterByTag
import com.soywiz.klock.DateTime
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.http.ContentType
import io.ktor.http.content.ByteArrayContent

/**
 * VTB's mobile-banking protocol: each call posts one Burlap-style message (MessageCodec) of a
 * request type and reads the reply's fields. Every call after startSession carries the session id.
 */
class VtbApiHelper(private val httpClient: HttpClient, private val logs: LogBuffer) {

    private suspend fun call(type: String, fields: Map<String, Any?>): Map<String, Any?> {
        val body = MessageCodec.encodeBody(mapOf("type" to "$PROTOCOL.$type") + fields)
        logs.addMessage(">>> $type")
        val reply = httpClient.post<ByteArray>(URL) {
            this.body = ByteArrayContent(MessageCodec.buildFrame(VERSION, body), ContentType("application", "x-burlap"))
        }
        // The reply may carry the same binary header as the request: the message starts at its first tag.
        val text = String(reply, Charsets.UTF_8)
        return MessageCodec.decodeBody(text.substring(text.indexOf('<')))
    }

    suspend fun startSession(login: String) =
        StartSessionResponse(call("security.StartSessionRequest", mapOf("login" to login)))

    suspend fun getLoginMode(sessionId: String, login: String) =
        GetLoginModeResponse(call("security.GetLoginModeRequest", mapOf("sessionId" to sessionId, "login" to login)))

    suspend fun submitCredentials(sessionId: String, login: String, password: String) =
        LoginResponse(call("security.LoginRequest", mapOf("sessionId" to sessionId, "login" to login, "password" to password)))

    suspend fun selectAuthorizationType(sessionId: String, login: String) {
        call("security.SelectAuthorizationTypeRequest", mapOf("sessionId" to sessionId, "login" to login, "authorizationType" to "SMS"))
    }

    /** Asks the bank to send the one-time code. */
    suspend fun requestChallenge(sessionId: String, login: String) {
        call("security.RequestChallengeRequest", mapOf("sessionId" to sessionId, "login" to login))
    }

    suspend fun confirmSmsCode(sessionId: String, login: String, code: String) =
        LoginResponse(call("security.ConfirmChallengeRequest", mapOf("sessionId" to sessionId, "login" to login, "code" to code)))

    suspend fun getAccounts(sessionId: String, login: String) =
        GetAccountsData(call("product.GetPortfoliosRequest", mapOf("sessionId" to sessionId, "login" to login)))

    suspend fun getTransactions(sessionId: String, login: String, productId: String, productType: String, from: DateTime) =
        Statement(
            call(
                "statement.GetStatementRequest",
                mapOf("sessionId" to sessionId, "login" to login, "productId" to productId, "productType" to productType,
                    "startDate" to from, "endDate" to DateTime.now())
            )
        )

    /** The operations of one product for a period. */
    class Statement(payload: Map<String, Any?>) {
        val transactions = (payload["transactions"] as Map<String, Any?>?)
            ?.filterByTag()?.map { TransactionData(it.value as Map<String, Any?>) }
    }

    companion object {
        const val URL = "https://mb.vtb24.ru/mobilebanking/burlap/"
        const val PROTOCOL = "ru.vtb24.mobilebanking.protocol"
        const val VERSION = "2.0"
    }
}
