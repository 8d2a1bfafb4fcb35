package com.lanbevan.bankimport.gasprombank.model

import kotlinx.serialization.Serializable

/** A bank reply that carries only its result code; 0 is success. */
@Serializable
data class ResultResponse(val result: Int)
