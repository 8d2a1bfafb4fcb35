/*
 * Builds lists of two-button columns from fixed button orders. sectionsFor picks either the
 * six-button full list or the five-button compact list. buildSections gives each consecutive pair
 * a section number, then turns each number into one ColumnButtons of SmallButtons. With an odd
 * count, the last column is built from a single button.
 */
package com.lanbevan.advices.tools

import com.lanbevan.advices.tools.Button.BANK_CONNECT
import com.lanbevan.advices.tools.Button.CALCULATE_LOAN
import com.lanbevan.advices.tools.Button.EMAIL_SUBSCRIBE
import com.lanbevan.advices.tools.Button.INVEST
import com.lanbevan.advices.tools.Button.RATE_US
import com.lanbevan.advices.tools.Button.SUPPORT

class ToolsSectionsFactory {

    private val fullButtons: List<Button> = listOf(
        INVEST,
        BANK_CONNECT,
        CALCULATE_LOAN,
        EMAIL_SUBSCRIBE,
        SUPPORT,
        RATE_US,
    )

    private val compactButtons: List<Button> = listOf(
        INVEST,
        CALCULATE_LOAN,
        EMAIL_SUBSCRIBE,
        SUPPORT,
        RATE_US,
    )

    // Groups the buttons in pairs: every two consecutive buttons share one column.
    private fun buildSections(buttons: List<Button>): List<ColumnButtons> {
        val sections = mutableListOf<ColumnButtons>()
        val columns = mutableSetOf<Int>()
        var section = 0
        // Section numbers start at 1: for the five compact buttons, indexes 0 and 1 map to 1,
        // indexes 2 and 3 map to 2, and index 4 maps to 3.
        val columnsMap = buttons.mapIndexed { index: Int, button: Button ->
            if (index % 2 == 0) {
                section++
            }
            columns.add(section)
            section to SmallButton(button)
        }
        // mutableSetOf keeps insertion order, so the columns come out in button order and each
        // section number is handled once.
        columns.forEach { key ->
            var column: ColumnButtons? = null
            columnsMap
                .filter { it.first == key }
                .forEachIndexed { index: Int, pair: Pair<Int, SmallButton> ->
                    column = if (index == 0) {
                        ColumnButtons(pair.second)
                    } else {
                        // Index 0 has already set column, so the second button is added by copying
                        // it.
                        column?.copy(secondBtn = pair.second)
                    }
                }

            column?.let {
                sections.add(it)
            }
        }

        return sections
    }

    fun sectionsFor(showFull: Boolean): List<ColumnButtons> =
        buildSections(if (showFull) fullButtons else compactButtons)

    companion object
}
