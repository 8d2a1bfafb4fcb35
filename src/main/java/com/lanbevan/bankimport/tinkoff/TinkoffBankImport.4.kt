package com.lanbevan.bankimport.tinkoff

import com.lanbevan.bankimport.model.SecurityCodeInfo
import com.lanbevan.bankimport.tinkoff.api.log
import com.lanbevan.bankimport.tinkoff.model.AuthStep
import com.lanbevan.bankimport.tinkoff.model.CommonStepResponse
import com.lanbevan.bankimport.tinkoff.model.CompleteStepResponse
import com.lanbevan.bankimport.tinkoff.model.ConnectData
import com.lanbevan.bankimport.tinkoff.model.OtpStepResponse
import com.lanbevan.bankimport.tinkoff.model.TokenResponse
import com.lanbevan.bankimport.util.LogBuffer
import com.soywiz.klock.DateTime
import kotlinx.coroutines.r0_2

// Excerpt of TinkoffBankImport: the part that runs the login flow and fetches the token.
// Members used here but declared in other parts of the class:
// private suspend fun logout()
// private suspend fun createCid(): CommonStepResponse
// private suspend fun authByPhone(login: String): OtpStepResponse
// private suspend fun confirmOtp(response: OtpStepResponse, codeProvider: (SecurityCodeInfo) -> r0_2<String>, allowRetry: Boolean): CommonStepResponse
// private suspend fun submitPasswordStep(response: CommonStepResponse, password: String): CommonStepResponse
// private suspend fun completeAuth(): CompleteStepResponse
// private suspend fun requestToken(code: String): TokenResponse
class TinkoffBankImport {

    private val logger = LogBuffer()
    private lateinit var connectData: ConnectData
    private var verbose = false

    inner class StepException : Exception()

    private suspend fun obtainToken(
        login: String,
        password: String,
        codeProvider: (SecurityCodeInfo) -> r0_2<String>,
        allowRetry: Boolean,
    ) {
        /**
         * An empty password ends the flow before any network call, so connectData and its tokens
         * stay as they were.
         */
        if (password.isEmpty()) {
            log(verbose, logger, "Ошибка: не удалось получить пароль для входа")
            return
        }
        /**
         * A failed pre-logout is only logged, so login still goes ahead.
         */
        try {
            log(verbose, logger, ">>> Предварительный логаут...")
            logout()
        } catch (e: Exception) {
            log(verbose, logger, "Ошибка предварительного логаута: ${e.cause} ${e.message}")
        }
        val cidResponse = createCid()
        /**
         * connectData is lateinit and must already be set, or the copy throws. The new cid
         * replaces the old one before the phone step.
         */
        connectData = connectData.copy(cid = cidResponse.cid)
        val otpResponse = authByPhone(login)
        val passwordResponse = confirmOtp(otpResponse, codeProvider, allowRetry)
        /**
         * The password is sent only when OTP confirmation asks for it. Otherwise the flow goes
         * straight to completion.
         */
        if (passwordResponse.step == AuthStep.password) {
            submitPasswordStep(passwordResponse, password)
        }
        val authResponse = completeAuth()
        val code = authResponse.code
        val tokenResponse = requestToken(code)
        /**
         * All three tokens and the timestamp are written in one copy, only after every step has
         * succeeded.
         */
        connectData = connectData.copy(
            accessToken = tokenResponse.accessToken,
            refreshToken = tokenResponse.refreshToken,
            idToken = tokenResponse.idToken,
            timestamp = DateTime.now().format("yyyy-MM-dd HH:mm:ss"),
        )
    }

}
