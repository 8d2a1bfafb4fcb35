/*
 * Date row holding a preformatted amount and a separate currentDay value.
 */
package app.list.items

import java.util.Date

data class DateItem(
        val date: Date,
        val amount: String,
        val currentDay: Date
) : ListItem()
