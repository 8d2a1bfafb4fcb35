package com.lanbevan.bankimport.util

import org.junit.Assert.assertEquals
import org.junit.Test

/** Bank logs are masked before they are sent. */
class LogSanitizingTest {
    @Test
    fun masksTheFieldsOfEachBankAndPhoneNumbersButKeepsTheRest() {
        assertEquals(
            "phone*****&step=otp {\"accessToken\":\"*****\",\"resultCode\":\"OK\"}",
            LogSanitizing.TINKOFF.sanitize("phone=79991234567&step=otp {\"accessToken\":\"abc\",\"resultCode\":\"OK\"}")
        )
        assertEquals("<string>login</string><string>*****</string>", LogSanitizing.VTB.sanitize("<string>login</string><string>user</string>"))
        assertEquals("\">*****", LogSanitizing.ALFA.sanitize("\">+79991234567"))
    }
}
