/*
 * Formats a phone number by keeping only digits and a leading '+', inserting spaces at three fixed
 * positions, which shift by one after a leading '+', and truncating the result. addLengthFilter
 * attaches a RangeInputFilter to an EditText only if it has none yet.
 */
package com.lanbevan.coinkeeper3.utils.extensions

import android.widget.EditText
import app.resources3.truncate
import com.lanbevan.core.insertAtPositionsExt
import com.lanbevan.core.insertAtPositions

private val digitRegex = Regex("[0-9]")

fun formatPhoneNumber(srcText: String) = srcText.filter {
    digitRegex.containsMatchIn(it.toString()) || it == '+'
}.let {
    var filteredValue = it
    // Only a leading '+' is kept
    if (filteredValue.isNotEmpty()) {
        // The search starts at index 1, so a '+' at index 0 survives; each pass removes the next
        // '+' and searches again.
        var contacts = filteredValue.indexOf('+', 1)
        while (contacts > 0) {
            filteredValue = filteredValue.removeRange(contacts, contacts + 1)
            contacts = filteredValue.indexOf('+', 1)
        }
    }
    val newPlusPosition = if(filteredValue.isNotEmpty() && filteredValue[0] == '+') 1 else 0

    val spacePositions = mapOf(
        1 + newPlusPosition to " ",
        4 + newPlusPosition to " ",
        7 + newPlusPosition to " "
    )
    // The limit is 14 characters, or 15 when the number starts with '+'.
    filteredValue.insertAtPositionsExt(spacePositions).truncate(14 + newPlusPosition)
}

fun EditText.addLengthFilter(min: Int, max: Int) {
    // If a RangeInputFilter is already present, the existing one and its bounds are kept, even
    // when min or max differ.
    if (filters.none {
            it is RangeInputFilter
        }) filters += RangeInputFilter(min, max)
}
