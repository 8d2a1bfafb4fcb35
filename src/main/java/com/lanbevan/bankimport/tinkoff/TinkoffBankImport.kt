package com.lanbevan.bankimport.tinkoff

import com.lanbevan.bankimport.model.AuthCredentialsError
import com.lanbevan.bankimport.model.BankImportData
import com.lanbevan.bankimport.model.BankImportError
import com.lanbevan.bankimport.model.ImportException
import com.lanbevan.bankimport.model.SecurityCodeInfo
import com.lanbevan.bankimport.model.Strings
import com.lanbevan.bankimport.tinkoff.api.parseCommonStep
import com.lanbevan.bankimport.tinkoff.api.parseCompleteStep
import com.lanbevan.bankimport.tinkoff.api.parseOtpStep
import com.lanbevan.bankimport.tinkoff.api.parseSessionId
import com.lanbevan.bankimport.tinkoff.api.parseToken
import com.lanbevan.bankimport.tinkoff.model.CommonStepResponse
import com.lanbevan.bankimport.tinkoff.model.CompleteStepResponse
import com.lanbevan.bankimport.tinkoff.model.OtpStepResponse
import com.lanbevan.bankimport.tinkoff.model.TokenResponse
import com.lanbevan.bankimport.util.ApiResult
import com.lanbevan.bankimport.util.HttpClientBuilder
import com.lanbevan.bankimport.util.getAuthType
import com.lanbevan.bankimport.util.getSmsCode
import com.soywiz.klock.DateFormat
import com.soywiz.klock.parse
import io.ktor.http.d_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class TinkoffBankImport {

    object OtpStepMapper : (String) -> OtpStepResponse {
        override fun invoke(p1: String): OtpStepResponse = parseOtpStep(p1)
    }
    object CompleteStepMapper : (String) -> CompleteStepResponse {
        override fun invoke(p1: String): CompleteStepResponse = parseCompleteStep(p1)
    }
    /**
     * These three mappers behave the same; each is a separate object instance.
     */
    object CommonStepMapperA : (String) -> CommonStepResponse {
        override fun invoke(p1: String): CommonStepResponse = parseCommonStep(p1)
    }
    object CommonStepMapperB : (String) -> CommonStepResponse {
        override fun invoke(p1: String): CommonStepResponse = parseCommonStep(p1)
    }
    object CommonStepMapperC : (String) -> CommonStepResponse {
        override fun invoke(p1: String): CommonStepResponse = parseCommonStep(p1)
    }
    object StringMapper : (String) -> String {
        override fun invoke(p1: String): String = parseSessionId(p1)
    }
    object TokenMapperA : (String) -> TokenResponse {
        override fun invoke(p1: String): TokenResponse = parseToken(p1)
    }
    object TokenMapperB : (String) -> TokenResponse {
        override fun invoke(p1: String): TokenResponse = parseToken(p1)
    }
    object StringConsumer : (String) -> Unit {
        override fun invoke(p1: String) = Unit
    }
    /**
     * Renders the value as "f=i", using whatever f() and i() return.
     */
    object HeaderFormatter : (d_2) -> CharSequence {
        override fun invoke(p1: d_2): CharSequence = "${p1.f()}=${p1.i()}"
    }

    private suspend fun runImport(
        scope: CoroutineScope,
        dateText: String,
        login: String,
        password: String,
        code: String,
        loggedIn: Boolean,
        onResult: suspend (ApiResult<BankImportData, BankImportError>) -> Unit,
        smsCodeHandler: (SecurityCodeInfo, (String) -> Unit) -> Unit
    ) {
        // Converts the dd.MM.yyyy input into an ISO-8601 UTC timestamp string.
        val formattedDate = try {
            val fromExt = DateFormat

            fromExt("yyyy-MM-dd'T'HH:mm:ss'Z'")
                .format(fromExt("dd.MM.yyyy").parse(dateText))
        } catch (e: Exception) {
            // Any date parse failure is reported as a credentials error for the login's auth type,
            // so callers handle a bad date the same way as bad login data.
            throw ImportException(
                "${Strings.INVALID_DATE.localized}: $e",
                AuthCredentialsError(getAuthType(login))
            )
        }

        setLoggedIn(loggedIn)
        // With expectSuccess off, Ktor returns non-2xx responses instead of throwing, so each step
        // has to check the status itself.
        val httpClient = HttpClientBuilder.create(expectSuccess = false, logBuffer = logger)
        setHttpClient(httpClient)

        submitCredentials(login, password, formattedDate, code) { info ->
            scope.async {
                getSmsCode(info, smsCodeHandler)
            }
        }.also {
            // onResult is reached only if submitCredentials returns; an exception thrown there
            // skips it.
            onResult(it)
        }
    }
}
