package com.lanbevan.bankimport.alfa.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a payload missing any of these keys still decodes.
 */
@Serializable
data class ApiRecipientInfo(
    val recipientName: String? = null,
    val recipientValue: String? = null,
    val recipientCardNumber: String? = null,
    val recipientBicBank: String? = null,
    val recipientNameBank: String? = null,
    val recipientAccountNumberDescription: String? = null,
    val recipientMaskedName: String? = null
) {
    fun toRecipientInfo(): RecipientInfo =
        RecipientInfo(
            recipientName = recipientName,
            recipientValue = recipientValue,
            recipientCardNumber = recipientCardNumber,
            recipientBicBank = recipientBicBank,
            recipientNameBank = recipientNameBank,
            recipientAccountNumberDescription = recipientAccountNumberDescription,
            recipientMaskedName = recipientMaskedName
        )
}
