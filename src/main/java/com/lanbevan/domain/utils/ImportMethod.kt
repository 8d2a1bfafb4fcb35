package com.lanbevan.domain.utils

// Unknown ids, including 0, fall back to UNDEFINED rather than throwing. (ImportMethodKt.java is this facade decompiled.)
fun Int.fromId(): ImportMethod = when (this) {
    ImportMethod.SMS.id -> ImportMethod.SMS
    ImportMethod.BANK.id -> ImportMethod.BANK
    else -> ImportMethod.UNDEFINED
}
