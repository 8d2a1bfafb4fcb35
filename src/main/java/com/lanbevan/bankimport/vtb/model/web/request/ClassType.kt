/*
 * Serializable qualified-name descriptor, built by getClassType and attached to each stub object.
 */
package com.lanbevan.bankimport.vtb.model.web.request

import kotlinx.serialization.Serializable

@Serializable
data class ClassType(
    val localPart: String,
    val namespaceURI: String,
    val prefix: String,
    val className: String
)
