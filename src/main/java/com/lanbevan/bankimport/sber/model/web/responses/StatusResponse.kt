/*
 * Shared contract for responses carrying a status; isSuccessful holds only when code is zero.
 */
package com.lanbevan.bankimport.sber.model.web.responses

interface StatusResponse {
    val status: Status

    val isSuccessful get() = status.code == 0
}
