/*
 * Holds whether the selector is shown, plus the chosen time as epoch millis and as text.
 */
package app.model

import java.util.Date

data class SelectorDayMonthYear(
    val shouldShowDayMonthYearSelector: Boolean = false,
    val selectedTimeInMillis: Long = 0L,
    val selectedTimeString: String = ""
) {
    companion object {
        /**
         * Uses the current time in millis but leaves selectedTimeString empty.
         */
        fun createNow(): SelectorDayMonthYear = SelectorDayMonthYear(
            shouldShowDayMonthYearSelector = false,
            selectedTimeInMillis = Date().time
        )
    }
}
