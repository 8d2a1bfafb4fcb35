/*
 * Assembles the endpoint URLs by plain string concatenation and defines the shared JSON decoder
 * settings.
 */
package com.lanbevan.bankimport.alfa.converter

fun buildAuthorizeUrl(deviceId: String): String {
    // The same deviceId fills both device_id and device_uuid, and it is inserted without URL
    // encoding.
    return "https://private.auth.alfabank.ru/passport/openid-blue/authorize?" +
        "client_id=YOUR_CLIENT_ID&" +
        "scope=openid%20mobile-bank&" +
        "device_app_version=10.95%20(2015001494)&" +
        "device_id=$deviceId&" +
        "device_uuid=$deviceId&" +
        "device_model=samsung%20SM-G570F&" +
        "device_locale=ru_RU&" +
        "device_name=on5xelte&" +
        "device_os_version=Android%20(25)&" +
        "device_boot_time=901234&" +
        "device_timezone=+0300"
}

fun buildCreditUrl(accountNumber: String): String {
    return "https://sense.alfabank.ru/mobile/api/v1/credit/account/$accountNumber/view"
}

fun buildRefreshUrl(refreshToken: String): String {
    // The token goes into the query string as is, without encoding.
    return "https://alfa-mobile.alfabank.ru/ALFAJMB/openid/token?refresh_token=$refreshToken"
}

/**
 * ignoreUnknownKeys lets responses with extra fields decode, and isLenient accepts loosely
 * formatted JSON such as unquoted strings.
 */
val json: kotlinx.serialization.json.Json = kotlinx.serialization.json.Json {
    ignoreUnknownKeys = true
    isLenient = true
}
