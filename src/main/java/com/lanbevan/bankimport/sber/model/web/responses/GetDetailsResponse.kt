/*
 * Models a decoded details reply: optional detail and extDetail blocks plus the required status
 * from StatusResponse, with keys missing from the input decoding to their null defaults.
 */
package com.lanbevan.bankimport.sber.model.web.responses

import kotlinx.serialization.Serializable

@Serializable
data class GetDetailsResponse(
        val detail: Detail? = null,
        val extDetail: ExtDetail? = null,
        override val status: Status
) : StatusResponse {
    /**
     * Dates, period and term values stay as raw strings.
     */
    @Serializable
    data class Detail(
            val creditType: CreditType? = null,
            val remainAmount: ApiBalance? = null,
            val period: String? = null,
            val open: String? = null,
            val termStart: String? = null,
            val termEnd: String? = null,
            val repaymentMethod: String? = null,
            val accountNumber: String? = null,
            val termDuration: String? = null
    )

    /**
     * limit has no default, so a creditType without it fails to decode.
     */
    @Serializable
    data class CreditType(
            val limit: ApiBalance
    )

    @Serializable
    data class ExtDetail(
            val originalAmount: ApiBalance? = null,
            val rate: String? = null
    )
}
