/*
 * Forwards SMS item text taps to the view model as a card number.
 */
package com.lanbevan.coinkeeper3.presentation.sms.selectpattern

internal class ItemTextClickHandler(private val activity: SelectPatternActivity) : (String) -> Unit {

    fun onTextEntered(it: String) {
        activity
            .viewModel
            .handleEvent(SelectPatternEvent.NotifyCardNumber(it))
    }

    override operator fun invoke(it: String) {
        onTextEntered(it)
    }

}
