/*
 * Reads a stage's identifier from its mGUID XML element into guid.
 */
package com.lanbevan.bankimport.sber.model

import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty

data class ApiStage(
    @JacksonXmlProperty(localName = "mGUID") val guid: String
) {
}
