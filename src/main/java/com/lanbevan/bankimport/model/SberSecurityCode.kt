package com.lanbevan.bankimport.model

/**
 * This uses a Sber-specific string, not the shared SECURITY_CODE text used by other banks.
 */
object SberSecurityCode : SecurityCodeInfo(Strings.SBER_SECURITY_CODE.localized, InputType.CODE)
