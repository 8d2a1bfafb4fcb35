/*
 * String helpers for a loose numeric check, 8-4-4-4 UUID grouping, random version-4 UUIDs and hex
 * encoding.
 */
package com.lanbevan.bankimport.util

import kotlin.random.Random

private val numberPattern = "[+]?[0-9.-]+".toRegex()

fun String.isNumeric(): Boolean {
    // contains only needs some substring to match, so "abc1" counts as numeric.
    return isNotBlank() && this.contains(numberPattern)
}

/**
 * Input under 20 characters throws; the last group takes everything from index 20 on.
 */
fun formatAsUuid(input: String): String {
    return listOf(
        input.substring(0, 8),
        input.substring(8, 12),
        input.substring(12, 16),
        input.substring(16, 20),
        input.substring(20, input.length)
    ).joinToString(separator = "-")
}

fun randomUuid(): String {
    return "xxxxxxxx-xxxx-4xxx-yxxx-xxxxxxxxxxxx".replace(Regex("[xy]")) {
        val r = (Random.nextDouble(1.0) * 16).toInt()
        // (r and 3) or 8 keeps the y digit in 8..b, while x digits span 0..f.
        val v = if (it.value == "x") r else r and 0x3 or 0x8
        v.toString(16)
    }
}

/** Lowercase hex, two digits a byte. */
fun toHex(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }
