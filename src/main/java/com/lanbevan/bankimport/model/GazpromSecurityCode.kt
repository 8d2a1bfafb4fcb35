package com.lanbevan.bankimport.model

/**
 * The text is localized once, when INSTANCE is created, not on each use.
 */
object GazpromSecurityCode : SecurityCodeInfo(Strings.SECURITY_CODE.localized, InputType.CODE)
