/*
 * Holds a token reply parsed by Gson, mapping the snake_case JSON keys onto camelCase properties.
 */
package com.lanbevan.network.homecredit.model

import com.google.gson.annotations.SerializedName

data class TokenResponse(
        @SerializedName("access_token") val accessToken: String,
        @SerializedName("refresh_token") val refreshToken: String,
        @SerializedName("expires_in") val expiresIn: Int)
