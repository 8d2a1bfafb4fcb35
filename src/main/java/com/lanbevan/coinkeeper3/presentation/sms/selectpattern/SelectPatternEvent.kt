package com.lanbevan.coinkeeper3.presentation.sms.selectpattern

/**
 * What the pattern screen sends to its controller. The screen names them by what the user did;
 * the controller handles them by the types below.
 */
sealed class SelectPatternEvent {
    companion object {
        val HelpClicked: SelectPatternEvent get() = com.lanbevan.coinkeeper3.presentation.sms.selectpattern.HelpClicked
        /** Opens or closes manual editing of the card number. */
        val ManualEditClicked: SelectPatternEvent get() = SelectPatternConfirmed
        /** Closing the keyboard leaves manual editing. */
        val KeyboardHidden: SelectPatternEvent get() = SelectPatternLoaded
        val DoneClicked: SelectPatternEvent get() = SelectPatternCancelled
        val Retry: SelectPatternEvent get() = SelectPatternRetry
        fun NotifyCardNumber(text: String): SelectPatternEvent = SearchTextChanged(text)
    }
}

object HelpClicked : SelectPatternEvent()

data class SearchTextChanged(val text: String) : SelectPatternEvent()
