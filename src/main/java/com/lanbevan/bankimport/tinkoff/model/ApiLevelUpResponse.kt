/*
 * Kotlinx-serialization models for a LevelUp reply. Only resultCode is required; every other field
 * has a default, so a missing key decodes to null or an empty string instead of failing.
 */
package com.lanbevan.bankimport.tinkoff.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Ответ LevelUp
@Serializable
data class ApiLevelUpResponse(
    val resultCode: String,
    val confirmationData: ApiConfirmationData? = null,
    val initialOperation: String = "",
    val operationTicket: String = "",
    val payload: ApiPayload? = null,
) {
    // payload: "0" -> { resultCode }
    @Serializable
    data class ApiPayload(
        @SerialName("0") val extra: ExtraData? = null,
    ) {
        /**
         * The null default lets the object under payload's "0" key decode even when it carries no
         * resultCode.
         */
        @Serializable
        data class ExtraData(
            val resultCode: String? = null,
        )
    }

    // confirmationData: "Question" -> { question }
    @Serializable
    data class ApiConfirmationData(
        @SerialName("Question") val question: ApiQuestionData? = null,
    ) {
        /**
         * The nested question text also defaults to null, so a Question object without it still
         * decodes.
         */
        @Serializable
        data class ApiQuestionData(
            val question: String? = null,
        )
    }
}
