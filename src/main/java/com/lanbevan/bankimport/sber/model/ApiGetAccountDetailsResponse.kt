/*
 * Parses an account-details "response" in which the detail and extDetail blocks may each be
 * absent, then flattens both into one AccountDetails.
 */
package com.lanbevan.bankimport.sber.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlElementWrapper
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlRootElement

@JsonIgnoreProperties(ignoreUnknown = true)
@JacksonXmlRootElement(localName = "response")
data class ApiGetAccountDetailsResponse (
    @JacksonXmlProperty(localName = "detail")
    @field:JacksonXmlElementWrapper(localName = "detail", useWrapping = false)
    val detail: ApiAccountDetails?,

    @JacksonXmlProperty(localName = "extDetail")
    @field:JacksonXmlElementWrapper(localName = "extDetail", useWrapping = false)
    val extDetail: ApiAccountExtDetails?,
) {
    /**
     * Each value becomes null when its block or nested element is missing. Most values come from
     * detail, but originalAmountBalance and rate come from extDetail. For example, a response
     * without extDetail still yields period and accountNumber but gives a null rate and a null
     * originalAmountBalance.
     */
    fun toAccountDetails() = AccountDetails(
        creditTypeBalance = detail?.creditType?.limit?.toBalance(),
        originalAmountBalance = extDetail?.originalAmount?.toBalance(),
        remainAmount = detail?.remainAmount?.toBalance(),
        period = detail?.period,
        termStart = detail?.termStart,
        termEnd = detail?.termEnd,
        open = detail?.open,
        rate = extDetail?.rate?.toDouble(),
        repaymentMethod = detail?.repaymentMethod,
        accountNumber = detail?.accountNumber,
        termDuration = detail?.termDuration
    )
}
