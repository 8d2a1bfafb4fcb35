/*
 * Top-level serializable response combining the operations body with a success flag.
 */
package com.lanbevan.bankimport.sber.model.web.responses

import kotlinx.serialization.Serializable

@Serializable
class OperationsListResponse(
    val body: OperationsListBodyResponse,
    val success: Boolean,
)
