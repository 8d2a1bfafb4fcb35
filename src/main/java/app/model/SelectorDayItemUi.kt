/*
 * Wraps a WeekDay with a flag that marks whether it is selected.
 */
package app.model

import com.lanbevan.database.entity.WeekDay

data class SelectorDayItemUi(
    val item: WeekDay,
    val isSelected: Boolean = false
) {
    companion object {
        /**
         * Lists Monday to Sunday in order, all unselected; mark a day by copying its entry with
         * isSelected set to true.
         */
        val allDays = listOf(
            SelectorDayItemUi(WeekDay.MONDAY),
            SelectorDayItemUi(WeekDay.TUESDAY),
            SelectorDayItemUi(WeekDay.WEDNESDAY),
            SelectorDayItemUi(WeekDay.THURSDAY),
            SelectorDayItemUi(WeekDay.FRIDAY),
            SelectorDayItemUi(WeekDay.SATURDAY),
            SelectorDayItemUi(WeekDay.SUNDAY)
        )
    }
}
