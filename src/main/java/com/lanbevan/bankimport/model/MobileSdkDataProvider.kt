package com.lanbevan.bankimport.model

/**
 * The device data a bank's mobile SDK reports, fixed per login (see the constants of
 * MobileSdkDataProviderKt).
 */
class MobileSdkDataProvider(private val login: String) {
    /** The manufacturer and a model number derived from the login, the same on every run. */
    val deviceName: String
        get() = "${MobileSdkDataProviderKt.MANUFACTURER} SM-G${(login.hashCode() and 0x7fffffff) % 900 + 100}"
}
