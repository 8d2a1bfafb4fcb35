/*
 * Serializable response carrying cid and step, implementing the CommonStep interface.
 */
package com.lanbevan.bankimport.tinkoff.model

import kotlinx.serialization.Serializable

@Serializable
data class CommonStepResponse(
    override val cid: String,
    override val step: AuthStep,
) : CommonStep
