package theme

/** The values the dark-theme setting stores (LocalData.darkThemePrefValue). */
object ThemeValues {
    const val dark = "dark"
    const val light = "light"
}
