/*
 * Wraps a GetCompositeStatementRequest in a serializable object under the field named request.
 */
package com.lanbevan.bankimport.vtb.model.web.request

import kotlinx.serialization.Serializable

@Serializable
data class Params(
    val request: GetCompositeStatementRequest
)
