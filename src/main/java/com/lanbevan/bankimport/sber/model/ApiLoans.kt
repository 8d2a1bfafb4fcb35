package com.lanbevan.bankimport.sber.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import xml2.XmlElementList as b_2
import xml2.XmlProperty as c

/**
 * Jackson skips unknown fields; the loan list is declared non-nullable.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ApiLoans(
    @field:b_2(localName = "loan", useWrapping = false) @c(localName = "loan") val loan: List<ApiLoan>
)
