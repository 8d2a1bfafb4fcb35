/*
 * Holds a deserialized movements reply whose operation id, movement list and header may each be
 * absent, and turns it into domain Movement objects. toMovements copies most movement fields
 * unchanged and converts the nested values: currency, category, sender and recipient.
 */
package com.lanbevan.bankimport.alfa.model

import com.lanbevan.bankimport.util.getInstrument
import kotlinx.serialization.Serializable

@Serializable
data class ApiMovementsResponse(
    val operationId: String? = null,
    val movements: List<ApiMovement>? = null,
    val header: ApiHeader? = null,
) {
    /**
     * A missing movements list gives an empty list, so callers never receive null.
     */
    fun toMovements(): List<Movement> = movements?.map {
        Movement(
            amount = it.amount,
            key = it.key,
            reference = it.reference,
            description = it.description,
            shortDescription = it.shortDescription,
            currency = it.currency?.let { id -> id.getInstrument() },
            hold = it.hold,
            createDate = it.createDate,
            executeTimeStamp = it.executeTimeStamp,
            descriptionForRepeat = it.descriptionForRepeat,
            bankCategoryId = it.category?.bankCategoryId,
            senderInfo = it.senderInfo?.toSenderInfo(),
            recipientInfo = it.recipientInfo?.toRecipientInfo()
        )
    } ?: emptyList()
}
