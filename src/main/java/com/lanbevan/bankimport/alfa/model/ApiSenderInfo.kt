/*
 * Decodes sender details with kotlinx.serialization and converts them into the domain SenderInfo;
 * each field defaults to null, so missing keys still decode.
 */
package com.lanbevan.bankimport.alfa.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiSenderInfo(
    val senderCardNumber: String? = null,
    val senderBicBank: String? = null,
    val senderNameBank: String? = null,
    val senderAccountNumberDescription: String? = null,
    val senderAccountNumber: String? = null,
    val senderMaskedName: String? = null
) {
    /**
     * Copies each value by parameter name, so differing parameter order cannot swap fields; nulls
     * pass through unchanged.
     */
    fun toSenderInfo(): SenderInfo =
        SenderInfo(
            senderCardNumber = senderCardNumber,
            senderBicBank = senderBicBank,
            senderNameBank = senderNameBank,
            senderAccountNumber = senderAccountNumber,
            senderAccountNumberDescription = senderAccountNumberDescription,
            senderMaskedName = senderMaskedName
        )
}
