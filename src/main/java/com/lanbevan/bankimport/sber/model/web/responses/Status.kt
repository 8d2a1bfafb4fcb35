/*
 * Serializable numeric status code; StatusResponse treats zero as success.
 */
package com.lanbevan.bankimport.sber.model.web.responses

import kotlinx.serialization.Serializable

@Serializable
data class Status(val code: Int)
