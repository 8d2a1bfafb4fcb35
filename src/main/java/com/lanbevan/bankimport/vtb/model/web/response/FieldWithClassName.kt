/*
 * Wraps a value read from JSON key "v" together with its class name; value defaults to null when
 * that key is absent.
 */
package com.lanbevan.bankimport.vtb.model.web.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Suppress("ArrayInDataClass")
@Serializable
data class FieldWithClassName<T>(@SerialName("v") var value: T? = null, val className: String)//TODO: may be not nullable?
