/*
 * Serializable response that satisfies StatusResponse with only its overridden status.
 */
package com.lanbevan.bankimport.sber.model.web.responses

import kotlinx.serialization.Serializable

@Serializable
data class StatusResponseDefault(
    override val status: Status
) : StatusResponse
