package com.lanbevan.bankimport.sber.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import xml2.XmlElementList as b_2
import xml2.XmlProperty as c

/**
 * Unknown fields are ignored; the ima list itself is declared non-nullable.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ApiImaccounts(
    @field:b_2(localName = "ima", useWrapping = false) @c(localName = "ima") val ima: List<ApiIma>
)
