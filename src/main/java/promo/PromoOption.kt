package promo

/**
 * Domain model representing a promo option
 */
data class PromoOption(
    val index: Int,
    val geo: String = "",
    val tariffs: Map<String, String>,
    val pitchLink: String = "pitch_link",
    val showPeriod: Long = 0L,
    val needToShow: Boolean = false
)
