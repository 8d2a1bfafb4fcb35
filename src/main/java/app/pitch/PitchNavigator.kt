package app.pitch

/**
 * Opens the premium pitch and asks for confirmations from the profile's subscription section;
 * PremiumPitchNavigator implements it.
 */
interface PitchNavigator {
    fun openPremiumPitch()

    fun showConfirmation(messageId: Int, doOnPositive: () -> Unit)
}
