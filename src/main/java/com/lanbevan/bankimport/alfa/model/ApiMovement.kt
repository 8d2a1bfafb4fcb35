/*
 * Holds one account movement decoded by kotlinx.serialization; every property is nullable with a
 * null default, so keys missing from the input decode as null instead of failing.
 */
package com.lanbevan.bankimport.alfa.model

import kotlinx.serialization.Serializable

/**
 * Amount and both timestamps stay raw strings, so any number or date parsing is left to whatever
 * code reads this class.
 */
@Serializable
data class ApiMovement(
    val amount: String? = null,
    val key: String? = null,
    val reference: String? = null,
    val description: String? = null,
    val shortDescription: String? = null,
    val currency: String? = null,
    val hold: Boolean? = null,
    val createDate: String? = null,
    val executeTimeStamp: String? = null,
    val descriptionForRepeat: String? = null,
    val category: ApiCategory? = null,
    val senderInfo: ApiSenderInfo? = null,
    val recipientInfo: ApiRecipientInfo? = null,
)
