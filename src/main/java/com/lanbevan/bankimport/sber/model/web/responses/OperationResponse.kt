/*
 * Holds one operation record decoded from a web response, with its amounts, source and target
 * resources, state and attributes kept in their own types.
 */
package com.lanbevan.bankimport.sber.model.web.responses

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization lets properties that default to null be left out of the input, while a
 * missing property without a default makes decoding fail.
 */
@Serializable
data class OperationResponse(
    val uohId: String,
    val date: String,
    val creationChannel: Int,
    val form: String,
    val state: OperationState,
    val description: String,
    val toResource: OperationResource? = null,
    val fromResource: OperationResource? = null,
    val correspondent: String,
    val operationAmount: OperationAmount? = null,
    val nationalAmount: OperationAmount? = null,
    val attributes: OperationAttributes,
    val classificationCode: Int? = null,
    val type: String,
    val billingAmount: OperationAmount? = null,
    val authorizationDocId: String? = null,
    val externalId: String,
    val isFinancial: Boolean
)
