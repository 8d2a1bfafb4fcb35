/*
 * Holds six hex color strings for one card theme, looked up by bgColor.
 */
package card.theme

data class CardColorTemplate(
    val bgColor: String,
    val primaryColor: String,
    val secondaryTextColor: String,
    val buttonColor: String,
    val buttonPressedColor: String,
    val cursorColor: String
)
