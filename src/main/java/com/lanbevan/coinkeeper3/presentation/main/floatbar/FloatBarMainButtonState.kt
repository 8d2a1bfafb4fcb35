/*
 * Holds the main float bar button's foreground and background colours, both defaulting to the same
 * colour resource wrapped in StringOrAny.AnyVal.
 */
package com.lanbevan.coinkeeper3.presentation.main.floatbar

import app.resources2.ColorRes
import com.lanbevan.domain.utils.StringOrAny

data class FloatBarMainButtonState(
    val color: StringOrAny = StringOrAny.AnyVal(ColorRes.day_white_night_feed_hint_bg),
    val bgColor: StringOrAny = StringOrAny.AnyVal(ColorRes.day_white_night_feed_hint_bg),
) {
    companion object {
        /**
         * Equal to any freshly built default state, because data class equality compares only the
         * two colour fields.
         */
        val DEFAULT = FloatBarMainButtonState()
    }
}
