/*
 * Models the response to a registration request: a required status plus an optional confirmation
 * stage and optional confirmation info. toRegistrationData reduces these to a guid and a
 * confirmation type.
 */
package com.lanbevan.bankimport.sber.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import xml2.XmlElementList
import xml2.XmlProperty
import xml2.XmlRoot

@JsonIgnoreProperties(ignoreUnknown = true)
@XmlRoot(localName = "response")
data class ApiRegisterResponse(
    @field:XmlElementList(localName = "status", useWrapping = false)
    @XmlProperty(localName = "status") val status: ApiStatus,
    @field:XmlElementList(localName = "confirmRegistrationStage", useWrapping = false)
    @XmlProperty(localName = "confirmRegistrationStage") val stage: ApiStage?,
    @field:XmlElementList(localName = "confirmInfo", useWrapping = false)
    @XmlProperty(localName = "confirmInfo") val confirmInfo: ApiConfirmInfo?
) {
    /**
     * Without a stage or guid, the guid becomes an empty string. SMS confirmation is true only
     * when the confirmInfo type equals "smsp", so a missing confirmInfo gives false.
     */
    fun toRegistrationData(): RegistrationData {
        return RegistrationData(
            guid = stage?.guid ?: "", // Заглушка для guid
            isSmsConfirmationType = confirmInfo?.type == "smsp",
        )
    }
}
