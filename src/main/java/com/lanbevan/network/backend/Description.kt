/*
 * Gson model holding the optional ERROR object of a parsed response.
 */
package com.lanbevan.network.backend

import com.google.gson.annotations.SerializedName

data class Description(@SerializedName("ERROR") val error: DescriptionError? = null)
