package app.model

/** Marks the country with [countryCode] as selected, falling back to "SE" when no country has that code. */
internal fun List<EBCountry>.markSelectedCountry(countryCode: String): List<EBCountry> {
    // When no entry has the code, SE is marked instead. If SE is absent too, nothing ends up
    // selected.
    val selected = if (any { it.country.countryCode == countryCode }) {
        countryCode
    } else {
        "SE"
    }
    // Every entry is rewritten, so any earlier selection is cleared.
    return map { it.copy(country = it.country.copy(isSelected = it.country.countryCode == selected)) }
}

/**
 * This is a case-insensitive substring match, and an empty text keeps every bank.
 */
internal fun List<EBBank>.filterBanks(text: String): List<EBBank> {
    return filter { it.name.contains(text, ignoreCase = true) }
}

internal fun List<EBCountry>.filterCountries(text: String): List<EBCountry> {
    return filter { it.country.name.contains(text, ignoreCase = true) }
}
