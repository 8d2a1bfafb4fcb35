/*
 * Produces MD5 and SHA-256 digests of a string's UTF-8 bytes as lowercase hex, plus random UUID
 * strings, and CryptoUtils exposes these internal functions publicly.
 */
package com.lanbevan.bankimport

import java.security.MessageDigest
import java.util.UUID

internal fun String.md5(): String {
    val digestHex = MessageDigest.getInstance("MD5")
        .digest(toByteArray())
        .joinToString("") { "%02x".format(it) }
    return digestHex
}

internal fun randomUuid(): String = UUID.randomUUID().toString()

/**
 * SHA-256 of the UTF-8 bytes.
 */
internal fun hash(input: String): ByteArray = MessageDigest.getInstance("SHA-256").digest(input.toByteArray())

internal fun generateSessionId(): String = randomUuid()

object CryptoUtils {
    fun md5(input: String): String = input.md5()

    /**
     * The SHA-256 of the input as lowercase hex.
     */
    fun hash(input: String): String = com.lanbevan.bankimport.hash(input).joinToString("") { "%02x".format(it) }

    fun randomUuid(): String = com.lanbevan.bankimport.randomUuid()
}
