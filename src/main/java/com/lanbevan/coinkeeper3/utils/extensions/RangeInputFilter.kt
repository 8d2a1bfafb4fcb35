package com.lanbevan.coinkeeper3.utils.extensions

import android.text.InputFilter
import android.text.Spanned

// Filter for EditText fields whose purpose it is to allow only numbers in a given range

internal class RangeInputFilter(private val minValue: Int, private val maxValue: Int) : InputFilter {
    /**
     * Returning null accepts the edit and "" rejects it.
     */
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        try {
            // Text that is not numeric or overflows Int throws here and is rejected.
            val input = ("$dest$source").toInt()

            return if (isInRange(minValue, maxValue, input)) null else ""
        } catch (ignored: NumberFormatException) {
        }

        return ""
    }

    // Checks if input falls in a given range -- bounds are inclusive
    private fun isInRange(a: Int, b: Int, input: Int) = if (b > a) input in a..b else input in b..a
}
