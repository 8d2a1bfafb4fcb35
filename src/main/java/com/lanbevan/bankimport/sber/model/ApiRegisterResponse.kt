package com.lanbevan.bankimport.sber.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import xml2.XmlElementList as b_2
import xml2.XmlProperty as c
import xml2.XmlRoot as d_2

/**
 * Status is the only non-nullable field here.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@d_2(localName = "response")
data class ApiRegisterResponse(
    @field:b_2(localName = "status", useWrapping = false)
    @c(localName = "status") val status: ApiStatus,
    @field:b_2(localName = "confirmRegistrationStage", useWrapping = false)
    @c(localName = "confirmRegistrationStage") val stage: ApiStage?,
    @field:b_2(localName = "confirmInfo", useWrapping = false)
    @c(localName = "confirmInfo") val confirmInfo: ApiConfirmInfo?
) {
    /**
     * guid falls back to an empty string when stage or its guid is absent. The check is required
     * only when the type is exactly "smsp". A missing confirmInfo gives false.
     */
    fun toRegistrationData(): RegistrationData {
        return RegistrationData(
            guid = stage?.guid ?: "", // Заглушка для guid
            isSmsConfirmationType = confirmInfo?.type == "smsp",
        )
    }
}
