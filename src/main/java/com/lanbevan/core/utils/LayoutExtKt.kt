package com.lanbevan.core.utils

import android.text.Layout

/**
 * Returns the offset of the bottom of the text from the boundaries of [Layout] after adjusting to visible text
 */
fun Layout.getVisibleLineBottom(line: Int): Int {
    // Bottom padding is subtracted only on the last line.
    return getAdjustedLineBottom(line) - if (line == lineCount - 1) bottomPadding else 0
}

/**
 * An adjusted bottom offset of the text at the boundaries of [Layout]
 */
fun Layout.getAdjustedLineBottom(line: Int): Int {
    val lineBottom = getLineBottom(line)
    val isLast = line == lineCount - 1
    var spacingAdd = spacingAdd
    val spacingMultiplier = spacingMultiplier

    return when {
        // Default spacing or the last line returns getLineBottom unchanged.
        spacingAdd == 0f && spacingMultiplier == 1f || isLast -> lineBottom

        else -> {
            // Extra spacing added below the line by the multiplier and the fixed add
            if (spacingMultiplier != 1.0f) {
                val lineHeight = getLineHeight(line).toFloat()
                // Removes the multiplier's extra, e.g. height 30, add 2, multiplier 1.5: 30 -
                // 28/1.5 ≈ 11.33.
                spacingAdd = lineHeight - (lineHeight - spacingAdd) / spacingMultiplier
            }
            (lineBottom - spacingAdd).toInt()
        }
    }
}

fun Layout.getLineHeight(line: Int): Int {
    // line + 1 must not exceed lineCount.
    return getLineTop(line + 1) - getLineTop(line)
}

fun Layout.getLineTopWithoutPadding(line: Int): Int {
    // Top padding applies only to the first line.
    return getLineTop(line) - if (line == 0) topPadding else 0
}
