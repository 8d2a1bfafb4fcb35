package com.lanbevan.bankimport.model

/**
 * The text is taken once at class load, and InputType is CODE, as for the other banks.
 */
object VtbSecurityCode : SecurityCodeInfo(Strings.VTB_SECURITY_CODE.localized, InputType.CODE)
