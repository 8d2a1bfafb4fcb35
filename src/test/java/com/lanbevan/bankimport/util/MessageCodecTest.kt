package com.lanbevan.bankimport.util

import com.soywiz.klock.DateTime
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

class MessageCodecTest {
    @Test
    fun theFrameHeaderCountsTheVersionByteVersionAndBody() {
        val frame = MessageCodec.buildFrame("1.0", "abc")
        assertArrayEquals(byteArrayOf(0, 0, 0, 7, 3) + "1.0abc".toByteArray(), frame)
    }

    @Test
    fun theFrameHeaderCountsTheBodysUtf8Bytes() {
        // "я" takes 2 bytes, the emoji 4: 3 + 1 + 1 + 2 + 4
        val frame = MessageCodec.buildFrame("1.0", "aя\uD83D\uDE00")
        assertArrayEquals(byteArrayOf(0, 0, 0, 11, 3) + "1.0aя\uD83D\uDE00".toByteArray(), frame)
    }

    @Test
    fun nestedMessagesSurviveEncodingWithTheirTypesAndValues() {
        val body = MessageCodec.encodeBody(
            mapOf(
                "type" to "ru.vtb24.Request", "login" to "user", "count" to 3, "hold" to true, "sum" to -12.5,
                "date" to DateTime(2026, 12, 1, 10, 15, 0), "__type" to "login-mode",
                "amount" to mapOf("type" to "Amount", "currency" to "RUB")
            )
        )
        val decoded = MessageCodec.decodeBody(body)
        assertEquals("login-mode", decoded["type"])
        assertEquals(listOf("user", 3, true, -12.5), listOf(decoded["login"], decoded["count"], decoded["hold"], decoded["sum"]))
        assertEquals(DateTime(2026, 12, 1, 10, 15, 0).unixMillis, decoded["date"])
        assertEquals(mapOf("type" to "Amount", "currency" to "RUB"), decoded["amount"])
    }
}
