/*
 * Formats a number in an EditText as it is typed, one inserted character at a time. On each
 * single-character change it normalizes decimal separators and minus signs, falls back to the last
 * accepted text when the input holds a second separator or a second minus, formats the value
 * through DecimalFormatter, writes it back and moves the cursor to account for grouping separators
 * that appeared or vanished. While it rewrites the text, the watcher detaches itself from the
 * EditText so its own setText does not re-enter it. Results are reported through the after
 * callback.
 */
package com.lanbevan.coinkeeper3.presentation.account

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import app.money.DecimalFormatter
import app.resources3.Log2
import java.math.BigDecimal

/**
 * It rewrites editText's own text and selection, and passes the text it settles on to after.
 */
class DecimalTextWatcher(
    private val editText: EditText,
    private val decimalFormatter: DecimalFormatter,
    private val after: (String) -> Unit,
) : TextWatcher {

    companion object {
        private const val minusSign = "-"
    }

    /**
     * Fraction digits passed to decimalFormatter.format; not used on the path that keeps typed
     * trailing zeros.
     */
    var decimalPlaces: Int = 0
    /**
     * Last text this watcher wrote, seeded with the first non-empty input; input with a second
     * separator or a second minus falls back to it.
     */
    private var previousText = ""

    /**
     * Arguments of the last handled onTextChanged call; an identical repeat is ignored.
     */
    private var lastChange: TextChangedData? = null
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    // Cursor shift caused by the single character just typed.
    private fun computeSignOffset(
        count: Int,
        s: CharSequence,
        start: Int,
        startsWithDecimal: Boolean,
        decimalMoreThanOnce: Boolean,
        minusCountExactlyOne: Boolean,
        before: Int
    ): Int {
        var signOffset2 = 0
        if (count == 1) {
            val newSymbol = s[start].toString()
            if (newSymbol == "." || newSymbol == ",") {
                // With separator ",", typing "," into "12,5" gives "12,5,", which falls back to
                // "12,5", so the cursor moves back 1; typing "," into an empty field becomes "0,",
                // so it moves forward 1.
                signOffset2 = if (decimalMoreThanOnce) -1 else if (startsWithDecimal) 1 else 0
            } else if (newSymbol == minusSign && !minusCountExactlyOne) {
                // A second minus makes the text fall back to previousText with every minus
                // removed, so both the existing and the typed sign disappear, hence -2.
                signOffset2 = -2
            }
        }
        return signOffset2
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val textChangedData = TextChangedData(s.toString(), start, before, count)
        if (textChangedData == lastChange) return else lastChange = textChangedData
        // Insertions of more than one character, such as a paste, are left unformatted and not
        // reported to after.
        if (count > 1) return
        try {
            if (s.isNotEmpty() && s.toString() != "-") {
                previousText = if (previousText.isEmpty()) s.toString() else previousText
                // Detached so the setText below does not call back into this method.
                editText.removeTextChangedListener(this)
                val cursorPos = editText.selectionStart
                val separator = decimalFormatter.decimalSeparator()
                val groupingSeparator = decimalFormatter.groupingSeparator()
                // "." is accepted as well as the locale separator. Where "." is the grouping
                // separator, only a "." just typed counts as the decimal separator.
                var inputMonetary = when {
                    groupingSeparator != "." -> s.toString().replace(".", separator)
                    count == 1 && s[start] == '.' -> s.replaceRange(start, start + 1, separator).toString()
                    else -> s.toString()
                }
                val startsWithDecimal = inputMonetary.startsWith(separator)
                val lastChar = inputMonetary.last().toString()
                val lastCharIsSeparator = lastChar == separator
                var separatorCount = inputMonetary.split(separator).size - 1
                var decimalMoreThanOnce = separatorCount > 1
                var minusCount = inputMonetary.split(minusSign).size - 1
                val minusMoreThanOnce = minusCount > 1
                var minusCountExactlyOne = minusCount == 1
                // Only one correction applies, in this order: a leading separator gets a "0"
                // prefix, a second separator falls back to previousText, a second minus falls back
                // to previousText without any minus, and a single minus is moved to the front, so
                // "12-" becomes "-12".
                if (startsWithDecimal && !decimalMoreThanOnce) {
                    inputMonetary = "0$inputMonetary"
                } else if (decimalMoreThanOnce) {
                    inputMonetary = previousText
                } else if (minusMoreThanOnce) {
                    inputMonetary = previousText.replace(minusSign, "")
                } else if (minusCountExactlyOne) {
                    inputMonetary = minusSign + inputMonetary.replace(minusSign, "")
                }
                // Machine form for parsing, e.g. "1 234,5" with grouping " " and separator ","
                // becomes "1234.5".
                var result = inputMonetary.replace(groupingSeparator, "")
                result = result.replace(separator, ".")
                // Text that still does not parse as a number stops here, with previousText
                // reported to after.
                try {
                    result.toDouble()
                } catch (ex: Exception) {
                    after(previousText)
                    editText.addTextChangedListener(this)
                    return
                }
                val signOffset = computeSignOffset(
                    count = count,
                    s = s,
                    start = start,
                    startsWithDecimal = startsWithDecimal,
                    decimalMoreThanOnce = decimalMoreThanOnce,
                    minusCountExactlyOne = minusCountExactlyOne,
                    before = before
                )
                val cursorPosResolved = cursorPos + signOffset
                if (inputMonetary.isEmpty()) return
                // The minus is dropped from the digits and reapplied by multiplying by -1 when
                // exactly one was present.
                result = result.replace(minusSign, "")
                val resultBD = BigDecimal(result)
                val signBD = if (minusCountExactlyOne) BigDecimal("-1") else BigDecimal.ONE
                val numberWithSign = resultBD.multiply(signBD)
                val numberWithSignString = numberWithSign.toString()
                var i = numberWithSignString.lastIndex
                var endZeros = false
                // Afterwards i + 1 points at the last non-zero character (or 0 if all are zeros).
                while (i >= 0) {
                    if (numberWithSignString[i].toString() != "0") {
                        i--
                        break
                    }
                    endZeros = true
                    i--
                }
                var isDot = false
                // Zeros that directly follow the decimal point, as in "12.0" or "12.00", keep the
                // raw BigDecimal text with the locale separator, so the typed zeros stay; "12.50"
                // does not qualify and goes through format.
                if (endZeros && numberWithSignString[i + 1].toString() == ".") isDot = true
                val formatText = if (isDot) {
                    numberWithSignString.replace(".", separator)
                } else decimalFormatter.format(numberWithSign, decimalPlaces)
                var formattedText = formatText
                // Keeps a just-typed trailing separator: "12," is shown as the formatted 12
                // followed by ",".
                if (lastCharIsSeparator && !decimalMoreThanOnce) {
                    formattedText += separator
                }
                // Clamped to inputMonetary, the text before reformatting, because the sign offset
                // or a fallback can place the cursor outside it.
                val endIndex = when {
                    cursorPosResolved < 0 -> 0
                    cursorPosResolved > inputMonetary.length -> inputMonetary.length
                    else -> cursorPosResolved
                }
                // The text before the cursor, stripped of grouping separators, is searched for in
                // the formatted text to see how many separators now precede it.
                val sProcessedPrevious = inputMonetary.substring(0, endIndex)
                var countGroupingOld =
                    sProcessedPrevious.count { it.toString() == groupingSeparator }
                val sProcessedOld = sProcessedPrevious.replace(groupingSeparator, "")

                // Strip grouping separators until the text before the cursor is found again.
                var searchText = formattedText
                var i2 = 0
                // Each step removes the first remaining grouping separator until the prefix is
                // found; i2 counts steps, capped at 100. With grouping "," and formatted "1,234"
                // after typing "4" into "123" (cursor 4), one removal finds "1234", so i2 = 1,
                // countGroupingOld = 0, and the cursor moves to 5.
                while (searchText.indexOf(sProcessedOld) == -1 && i2 < 100) {
                    val indexOfGrouping = searchText.indexOf(groupingSeparator)
                    if (indexOfGrouping != -1) {
                        searchText = searchText
                            .removeRange(
                                indexOfGrouping,
                                indexOfGrouping + 1
                            )
                            .toString()
                    }
                    i2++
                }
                val changedGroupingCount = i2 - countGroupingOld
                editText.setText(formattedText)
                var currentCursorPos = cursorPosResolved + changedGroupingCount
                if (currentCursorPos < 0) currentCursorPos = 0
                // A position above 30, which the 100-step cap usually yields, is replaced by the
                // end of the text.
                currentCursorPos = if (currentCursorPos > 30) formattedText.length else currentCursorPos
                editText.setSelection(currentCursorPos)
                // Stored as the fallback text for the next change.
                previousText = formattedText
                after(formattedText)
                editText.addTextChangedListener(this)
                return
            } else {
                // Empty text or a lone minus is passed on unchanged; the listener was not detached
                // on this path.
                after(s.toString())
                return
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            Log2.error(ex)
            editText.addTextChangedListener(this)
        }
    }

    /**
     * All rewriting happens in onTextChanged while detached, so this callback has nothing to do.
     */
    override fun afterTextChanged(s: Editable) {}
}
