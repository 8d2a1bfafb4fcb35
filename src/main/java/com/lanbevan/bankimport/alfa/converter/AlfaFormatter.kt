/*
 * Helpers for reading operation data: a ratio formatter, checks for which operation types to keep,
 * and amount parsing and formatting.
 */
package com.lanbevan.bankimport.alfa.converter

import com.lanbevan.bankimport.util.format

/**
 * Positive ratios below 1 are shown inverted, e.g. 0.25 becomes "1/" followed by 4.0 at four decimals. Null
 * if either input is null.
 */
fun formatRatio(category: Double?, transferOut: Double?): String? {
    if (category != null && transferOut != null) {
        val value = category / transferOut
        // Negative values and values of 1 or more are formatted directly, e.g. 2.5 gives "2.5000";
        // a zero divisor gives an infinite or NaN quotient, which also takes this branch.
        return if (value > 0 && value < 1) {
            "1/" + (1.toDouble() / value).formatDecimals(4)
        } else {
            value.formatDecimals(4)
        }
    }
    return null
}

/**
 * True only for an "OP1ED" type whose categories all contain the fixed marker text; an empty list
 * passes because all() holds on no elements, and a null entry fails.
 */
fun hasOp1edEntry(operationType: String?, categories: List<String?>?): Boolean {
    if (operationType == null || !operationType.startsWith("OP1ED")) {
        return false
    }

    if (categories == null) {
        return false
    }

    return categories.all { value ->
        value?.contains("Копилка") == true
    }
}

fun String.isImportableOperation(): Boolean {
    // Every branch except the last rejects, so branch order does not matter; note that "U" rejects
    // any code starting with that letter.
    return when {
        isEmpty() -> false
        this == "HOLD" -> false
        startsWith("CRD_") -> false
        startsWith("OP1ED") -> false
        startsWith("CASHIN") -> false
        startsWith("U") -> false
        startsWith("PML") -> false
        startsWith("AQ") -> false
        startsWith("AL") -> false
        startsWith("WSLKD") -> false
        else -> true
    }
}

/**
 * "1 234.56" becomes 1234.56, but a comma decimal separator such as "1 234,56" yields null.
 */
fun String.parseAmount(): Double? {
    // removes all whitespace before parsing
    return replace("\\s+".toRegex(), "").toDoubleOrNull()
}

fun Double.formatDecimals(x: Int): String {
    // Locale.US keeps the dot as the decimal separator whatever the device locale, e.g. 3.14159
    // with 2 gives "3.14".
    return ("%." + x + "f").format(java.util.Locale.US, this)
}
