package com.lanbevan.bankimport.model

/**
 * getLocalized runs only once, during class init, so later locale changes are not seen.
 */
object RaiffeisenSecurityCode : SecurityCodeInfo(Strings.SECURITY_CODE.localized, InputType.CODE)
