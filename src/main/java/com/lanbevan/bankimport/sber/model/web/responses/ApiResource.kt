/*
 * Models one resource entry from a web API response; every field is optional.
 */
package com.lanbevan.bankimport.sber.model.web.responses

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Null defaults let absent JSON keys decode; moneyType and stringType keep any JSON shape as a raw
 * JsonElement.
 */
@Serializable
data class ApiResource(
    val commission: ApiBalance? = null,
    val amount: String? = null,
    val name: String? = null,
    val title: String? = null,
    val type: String? = null,
    val resourceType: ResourceType?= null,
    val moneyType: JsonElement?=null,
    val stringType: JsonElement?=null,
    val listType: ListType? = null
)
