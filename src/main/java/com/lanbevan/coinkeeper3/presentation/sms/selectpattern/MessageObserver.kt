package com.lanbevan.coinkeeper3.presentation.sms.selectpattern

/**
 * Passes each controller effect to the activity unchanged.
 */
internal class MessageObserver(private val activity: SelectPatternActivity) : ge.f_2<SelectPatternEffect> {

    fun onMessage(message: SelectPatternEffect) {
        activity.showMessage(message)
    }

    override fun accept(it: SelectPatternEffect) = onMessage(it)

}
