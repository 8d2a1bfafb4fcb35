package com.lanbevan.domain.utils

import app.resources3.isNotNullOrEmpty
import java.util.Locale

val Locale.isRussian: Boolean get() = regionOrLanguage.toLowerCaseUs() == "ru"

/**
 * Falls back to language when the country is null or empty.
 */
val Locale.regionOrLanguage: String
    get() = if (country.isNotNullOrEmpty()) country else language

/**
 * The same locale rules called as LocaleUtils.x(locale) rather than as extension properties.
 */
object LocaleUtils {
    fun isRussian(locale: Locale) = locale.isRussian
    fun getRegionOrLanguage(locale: Locale) = locale.regionOrLanguage
}
