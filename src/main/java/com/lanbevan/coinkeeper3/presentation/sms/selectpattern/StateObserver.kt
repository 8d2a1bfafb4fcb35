/*
 * Turns (previous, current) state pairs into renderState calls. A null previous marks the first
 * render, and the previous manual-edit flag defaults to false. For example, (null, s) renders s as
 * initial with wasManualEdit false.
 */
package com.lanbevan.coinkeeper3.presentation.sms.selectpattern

import io.reactivex.functions.Consumer
import kotlin.Pair

internal class StateObserver(private val activity: SelectPatternActivity) : Consumer<Pair<SelectPatternUiModel?, SelectPatternUiModel>> {

    fun onStateChanged(pair: Pair<SelectPatternUiModel?, SelectPatternUiModel>) {
        val (oldState, newState) = pair
        activity.renderState(oldState == null, oldState?.isManualEdit ?: false, newState)
    }

    override fun accept(it: Pair<SelectPatternUiModel?, SelectPatternUiModel>) = onStateChanged(it)

}
