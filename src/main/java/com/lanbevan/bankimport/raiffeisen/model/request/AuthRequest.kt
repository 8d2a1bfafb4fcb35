/*
 * Base for auth requests; its @Transient url is never serialized.
 */
package com.lanbevan.bankimport.raiffeisen.model.request

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
abstract class AuthRequest(
    @Transient
    val url: String = ""
)
