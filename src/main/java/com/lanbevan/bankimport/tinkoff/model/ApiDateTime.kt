/*
 * Wraps a timestamp as an optional Long count of milliseconds, null when absent.
 */
package com.lanbevan.bankimport.tinkoff.model

import kotlinx.serialization.Serializable

@Serializable
class ApiDateTime(
    val milliseconds: Long? = null,
)
