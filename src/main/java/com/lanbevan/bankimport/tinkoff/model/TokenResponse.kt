/*
 * Decodes token JSON, mapping snake_case keys to camelCase properties, and requires all three
 * tokens to be present.
 */
package com.lanbevan.bankimport.tinkoff.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TokenResponse(
  @SerialName("access_token")
  val accessToken: String,
  @SerialName("refresh_token")
  val refreshToken: String,
  @SerialName("id_token")
  val idToken: String
)
