/*
 * Holds a country value that Gson accepts under any of three JSON key names.
 */
package com.lanbevan.network.ipinfo

import com.google.gson.annotations.SerializedName

data class IpInfoModel(
        @SerializedName("country", alternate =arrayOf("countryCode", "country_code"))
        val country: String
)
