/*
 * Serializable pair of a string id and a ClassType value.
 */
package com.lanbevan.bankimport.vtb.model.web.request

import kotlinx.serialization.Serializable

@Serializable
data class StubObject(
    val id: String,
    val classType: ClassType
)
