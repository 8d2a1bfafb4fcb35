/*
 * Serializable login credentials with app, device and system details; every field must be supplied
 * since none has a default.
 */
package com.lanbevan.bankimport.alfa.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiLoginParams(
    val appVersion: String,
    val deviceId: String,
    val deviceName: String,
    val login: String,
    val loginType: String,
    val nfcPayType: String,
    val operationSystem: String,
    val operationSystemVersion: String,
    val password: String,
)
