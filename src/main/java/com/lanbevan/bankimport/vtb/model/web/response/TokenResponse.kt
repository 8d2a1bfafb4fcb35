/*
 * Holds a decoded token reply, mapping snake_case JSON keys onto three required, non-null string
 * properties.
 */
package com.lanbevan.bankimport.vtb.model.web.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TokenResponse(
  @SerialName("refresh_token")
  val refreshToken: String,

  @SerialName("id_token")
  val idToken: String,

  @SerialName("access_token")
  val accessToken: String
)
