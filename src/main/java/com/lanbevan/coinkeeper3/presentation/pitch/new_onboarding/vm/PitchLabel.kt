/*
 * Lists the label a button can show: no label, a timer holding a Long value, or a text. The timer
 * and the text each carry two color resource ids, colorId and textColorId.
 */
package com.lanbevan.coinkeeper3.presentation.pitch.new_onboarding.vm

import androidx.annotation.ColorRes
import com.lanbevan.domain.utils.StringResource

sealed class PitchLabel {
    object NoLabel : PitchLabel()

    data class TimerUntil(
        val value: Long,
        @ColorRes val colorId: Int,
        @ColorRes val textColorId: Int
    ) : PitchLabel()

    data class Text(
        val value: StringResource,
        @ColorRes val colorId: Int,
        @ColorRes val textColorId: Int
    ) : PitchLabel()
}
