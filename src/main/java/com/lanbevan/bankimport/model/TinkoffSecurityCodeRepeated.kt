package com.lanbevan.bankimport.model

/**
 * This is used for repeated requests; its text is also localized only once, when the class
 * loads.
 */
object TinkoffSecurityCodeRepeated : SecurityCodeInfo(Strings.TINKOFF_SECURITY_CODE_REPEATED.localized, InputType.CODE)
