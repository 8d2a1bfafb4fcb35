/*
 * Serializable request action with identifiers and a permanent flag; params defaults to null, so
 * it may be omitted.
 */
package com.lanbevan.bankimport.vtb.model.web.request

import kotlinx.serialization.Serializable

@Serializable
data class Action(
    val actionId: String,
    val permanent: Boolean,
    val requestId: String,
    val params: Params? = null,
)
