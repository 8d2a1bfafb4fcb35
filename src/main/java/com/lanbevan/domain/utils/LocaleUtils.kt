package com.lanbevan.domain.utils

import app.resources3.isNotNullOrEmpty
import java.util.Locale

val Locale.isRussian: Boolean get() = regionOrLanguage.toLowerCaseUs() == "ru"

/**
 * Falls back to language when the country is null or empty.
 */
val Locale.regionOrLanguage: String
    get() = if (country.isNotNullOrEmpty()) country else language
