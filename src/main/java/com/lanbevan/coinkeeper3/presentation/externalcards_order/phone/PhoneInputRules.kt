/*
 * Validates a phone number after stripping spaces: it must match an optional plus and 10 to 13
 * digits, then be exactly 12 characters with a plus or 11 without.
 */
package com.lanbevan.coinkeeper3.presentation.externalcards_order.phone

interface PhoneInputRules {

    /**
     * Ten digits without a plus pass the regex but fail the length check.
     */
    fun isValid(numText: String): Boolean {
        val trimmedNumText = numText.replace(" ", "")

        return trimmedNumText
            .takeIf { it.isNotEmpty() }
            ?.takeIf { PhoneRegex.pattern.containsMatchIn(it) }
            ?.takeIf { hasValidLength(it) }
            ?.isNotEmpty() ?: false
    }

    // A number with a leading "+" carries one more character
    private fun lengthFor(text: String): Int = when {
        text.startsWith("+") -> 12
        else -> 11
    }

    private fun hasValidLength(text: String): Boolean =
        text.length == lengthFor(text)

    object PhoneRegex {
        @JvmStatic
        val pattern = Regex("^[+]?[0-9]{10,13}$")
    }
}
