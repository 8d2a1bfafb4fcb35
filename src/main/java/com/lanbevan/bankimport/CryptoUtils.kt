package com.lanbevan.bankimport

import java.security.MessageDigest
import java.util.UUID

/**
 * MD5 of the UTF-8 bytes as lowercase hex, two digits per byte, so always 32 characters.
 */
internal fun String.md5(): String {
    val digestHex = MessageDigest.getInstance("MD5")
        .digest(toByteArray())
        .joinToString("") { "%02x".format(it) }
    return digestHex
}

internal fun randomUuid(): String = UUID.randomUUID().toString()
