package com.lanbevan.rateus

/**
 * Base of the events RateUsDialog sends to RateUsViewModel.handleEvent.
 */
sealed class RateUsEvent

object BackPressed : RateUsEvent()

object BottomButtonClicked : RateUsEvent()

object CloseClicked : RateUsEvent()

object DialogDismissed : RateUsEvent()

object DialogShown : RateUsEvent()

/** rating is the number of stars chosen, 1 to 5. */
data class RatingSelected(val rating: Int) : RateUsEvent()
