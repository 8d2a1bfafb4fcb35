/*
 * Groups the repeated "loan" entries into one list, and each entry becomes a Loan through
 * ApiLoan.toLoan.
 */
package com.lanbevan.bankimport.sber.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import xml2.XmlElementList
import xml2.XmlProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ApiLoans(
    @field:XmlElementList(localName = "loan", useWrapping = false) @XmlProperty(localName = "loan") val loan: List<ApiLoan>
)
