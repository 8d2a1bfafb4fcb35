package com.lanbevan.coinkeeper3.presentation.operation.edit

import app.model.SelectorItemUi
import app.resources2.StringIds
import com.lanbevan.domain.model.SelectorItem
import com.lanbevan.domain.utils.StringOrAny

/** Gives each reminder, repeat, finish and confirm option its title, and its hint where it has one. */
class ReminderItemMapper {
    fun toReminderItem(item: SelectorItem): SelectorItemUi {
        val title = when (item) {
            SelectorItem.ONE_DAY -> StringIds.remind_one_title
            SelectorItem.THREE_DAYS -> StringIds.remind_three_title
            SelectorItem.TEN_DAYS -> StringIds.remind_ten_title
            SelectorItem.EVERY_DAY -> StringIds.repeat_daily_title
            SelectorItem.EVERY_WEEK -> StringIds.repeat_weekly_title
            SelectorItem.EVERY_MONTH -> StringIds.repeat_monthly_title
            SelectorItem.EVERY_YEAR -> StringIds.repeat_yearly_title
            SelectorItem.NEVER -> StringIds.profile_sync_never
            SelectorItem.SELECT_DATE -> StringIds.end_date_repeat_title
            SelectorItem.AUTO -> StringIds.automatically_subtitle
            SelectorItem.MANUAL -> StringIds.manually_subtitle
            else -> null
        }
        val hint = when (item) {
            SelectorItem.AUTO -> StringIds._automatically_explained_subtitle
            SelectorItem.MANUAL -> StringIds.manually_explained_subtitle
            else -> null
        }
        return SelectorItemUi(
            item = item,
            text = title?.let { StringOrAny.AnyVal(it) } ?: StringOrAny.Empty,
            hint = hint?.let { StringOrAny.AnyVal(it) } ?: StringOrAny.Empty
        )
    }
}
