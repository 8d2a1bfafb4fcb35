/*
 * Provides a no-op lambda and a helper that inserts text fragments before given character indices
 * of a string.
 */
package com.lanbevan.core

val EMPTY: () -> Unit = {}

fun insertAtPositions(srcText: String, insertionsOnPosition: Map<Int, String>): String {
    if (srcText.isEmpty()) return srcText

    val result = StringBuilder(srcText)
    var extraLength = 0

    // The range is fixed at the source length, so keys are source indices and a key equal to the
    // length is skipped; "abc" with {0:"<", 2:">"} gives "<ab>c".
    for (i in 0 until result.length) {
        insertionsOnPosition[i]
                ?.run {
                    if (isNotEmpty()) {
                        result.insert(i + extraLength, this)
                        extraLength += this.length
                    }
                }
    }

    return result.toString()
}

fun String.insertAtPositionsExt(insertionsOnPosition: Map<Int, String>) =
        insertAtPositions(this, insertionsOnPosition)
