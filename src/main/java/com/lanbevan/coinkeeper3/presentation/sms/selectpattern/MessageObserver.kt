/*
 * Sends each effect from the view model's effects stream to the activity's showMessage.
 */
package com.lanbevan.coinkeeper3.presentation.sms.selectpattern

import io.reactivex.functions.Consumer

internal class MessageObserver(private val activity: SelectPatternActivity) : Consumer<SelectPatternEffect> {

    fun onMessage(message: SelectPatternEffect) {
        activity.showMessage(message)
    }

    override fun accept(it: SelectPatternEffect) = onMessage(it)

}
