package com.lanbevan.bankimport.sber.headers

import com.lanbevan.bankimport.model.BankImportData
import com.lanbevan.bankimport.model.BankImportError
import com.lanbevan.bankimport.sber.model.ApiCommonResponse
import com.lanbevan.bankimport.sber.model.ApiCreatePinResponse
import com.lanbevan.bankimport.sber.model.ApiRegisterResponse
import com.lanbevan.bankimport.sber.model.AuthData
import com.lanbevan.bankimport.sber.model.Device
import com.lanbevan.bankimport.model.AuthCredentialsError
import com.lanbevan.bankimport.model.AuthorizationError
import com.lanbevan.bankimport.sber.model.RegistrationData
import com.lanbevan.bankimport.util.ApiResult
import com.lanbevan.bankimport.util.parseXml
import io.ktor.http.Parameters

/*
 * The Sber mobile API (CSAMAPI): the form bodies of its requests and the reading of its XML replies.
 */

private const val APP_VERSION = "9.20"

private fun appInfo(builder: io.ktor.http.ParametersBuilder, deviceName: String) = with(builder) {
    append("version", APP_VERSION)
    append("appType", "android")
    append("appVersion", APP_VERSION)
    append("deviceName", deviceName)
}

fun postCsaLoginUrl(host: String) = "https://$host:4477/mobile9/postCSALogin.do"

fun renewSessionUrl(host: String) = "https://$host:4477/mobile9/private/renewSession.do"

fun buildAppInfoRequest(login: String, token: String) = Parameters.build {
    append("token", token)
    append("isLightScheme", "false")
    appInfo(this, login)
}

fun register(login: String, device: Device) = Parameters.build {
    append("operation", "register")
    append("login", login)
    append("devID", device.id)
    append("devIDOld", device.idOld)
    appInfo(this, device.model)
}

fun confirmSms(login: String, deviceName: String, code: String, guid: String) = Parameters.build {
    append("operation", "confirm")
    append("mGUID", guid)
    append("smsPassword", code)
    append("confirmData", code)
    append("confirmOperation", "confirmSMS")
    appInfo(this, deviceName)
}

fun createPin(login: String, password: String, guid: String, device: Device) = Parameters.build {
    append("operation", "createPIN")
    append("mGUID", guid)
    append("password", password)
    append("devID", device.id)
    append("devIDOld", device.idOld)
    appInfo(this, device.model)
}

fun loginData(login: String, password: String, guid: String, device: Device) = Parameters.build {
    append("operation", "button.login")
    append("mGUID", guid)
    append("password", password)
    append("devID", device.id)
    append("devIDOld", device.idOld)
    append("isLightScheme", "false")
    appInfo(this, device.model)
}

/** Status code 0 of the reply means success. */
fun String.isSuccessful(): Boolean = try {
    parseXml(ApiCommonResponse::class.java).status.code == "0"
} catch (e: Exception) {
    false
}

fun String.parseRegistrationData(): RegistrationData = parseXml(ApiRegisterResponse::class.java).toRegistrationData()

fun String.parseAuthData(): AuthData = parseXml(ApiCreatePinResponse::class.java).toAuthData()

/** A login refused by the bank (not a missing or failed data load): the code must be asked again. */
fun ApiResult<BankImportData, BankImportError>.isLoginFailed(): Boolean =
    this is ApiResult.Failure && (error.type is AuthorizationError || error.type is AuthCredentialsError)
