package com.lanbevan.bankimport.sber.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import xml2.XmlElementList as b_2
import xml2.XmlProperty as c

@JsonIgnoreProperties(ignoreUnknown = true)
data class ApiLoan(
    @c(localName = "id") val id: String,
    @c(localName = "mainCardId") val mainCardId: String?,
    @c(localName = "name") val name: String,
    @field:b_2(localName = "amount", useWrapping = false) @c(localName = "amount") val amount: ApiBalance?
) {
    /**
     * Keeps only the nested amount, converted to Double; the result is null when either level is
     * missing.
     */
    fun toLoan(): Loan {
        return Loan(id, mainCardId, name, amount?.amount?.toDouble())
    }
}
