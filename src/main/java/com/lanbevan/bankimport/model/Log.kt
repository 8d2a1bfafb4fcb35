/*
 * Serializable log message, stamped with the current Unix time by default.
 */
package com.lanbevan.bankimport.model

import com.soywiz.klock.DateTime
import kotlinx.serialization.Serializable

@Serializable
data class Log(val message: String, val timestamp: Long = DateTime.nowUnixLong())
