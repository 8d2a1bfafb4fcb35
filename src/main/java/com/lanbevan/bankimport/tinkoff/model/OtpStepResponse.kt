/*
 * Serializable auth step that adds a token to CommonStep's cid and step.
 */
package com.lanbevan.bankimport.tinkoff.model

import kotlinx.serialization.Serializable

@Serializable
data class OtpStepResponse(
    override val cid: String,
    override val step: AuthStep,
    val token: String
) : CommonStep
