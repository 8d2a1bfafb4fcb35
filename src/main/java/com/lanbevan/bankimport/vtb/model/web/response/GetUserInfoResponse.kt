/*
 * Decodes user info: client id, names with Latin variants and mobile phone; no field has a
 * default, so every key must be present.
 */
package com.lanbevan.bankimport.vtb.model.web.response

import kotlinx.serialization.Serializable

@Serializable
data class GetUserInfoResponse(
    val clientId: String,
    val firstName: String,
    val lastName: String,
    val middleName: String,
    val firstNameLatin: String,
    val lastNameLatin: String,
    val phoneMobile: String,
)
