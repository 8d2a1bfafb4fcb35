/*
 * Gson model for the ERROR object; only name carries an explicit JSON key.
 */
package com.lanbevan.network.backend

import com.google.gson.annotations.SerializedName

data class DescriptionError(
    @SerializedName("NAME") val name: String? = "",
    val lastLicenseType: String? = ""
)
