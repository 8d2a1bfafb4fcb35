package com.lanbevan.bankimport.model

/**
 * The first-run prompt text differs from the repeated one, and it is fixed when the class
 * loads.
 */
object TinkoffSecurityCodeFirstRun : SecurityCodeInfo(Strings.TINKOFF_SECURITY_CODE_FIRST_RUN.localized, InputType.CODE)
