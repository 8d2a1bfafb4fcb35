package com.lanbevan.bankimport.alfa.converter

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class AlfaFormatterTest {
    @Test
    fun ratiosBelowOneAreShownInverted() {
        assertEquals("1/4.0000", formatRatio(25.0, 100.0)!!.replace(',', '.'))
        assertEquals("90.0000", formatRatio(900.0, 10.0)!!.replace(',', '.'))
        assertNull(formatRatio(null, 1.0))
        assertEquals("12.50", 12.5.formatDecimals(2))
    }
}
