package com.lanbevan.domain.utils

import app.resources3.LocaleManager

class LocaleLanguageProvider(private val localeProvider: LocaleManager) {
    /**
     * Reads the locale on every call rather than caching it.
     */
    fun getLanguageCode(): String {
        return localeProvider.locale.language
    }
}
