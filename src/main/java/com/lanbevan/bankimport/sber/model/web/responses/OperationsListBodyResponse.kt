/*
 * Serializable body holding the operations list decoded from a response.
 */
package com.lanbevan.bankimport.sber.model.web.responses

import kotlinx.serialization.Serializable

@Serializable
class OperationsListBodyResponse(
    val operations: List<OperationResponse>,
)
