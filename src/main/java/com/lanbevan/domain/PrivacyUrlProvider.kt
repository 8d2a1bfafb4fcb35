/*
 * Returns one of two privacy-policy addresses, choosing the Russian one when the current locale is
 * Russian; the locale is read again on every call.
 */
package com.lanbevan.domain

import com.lanbevan.domain.utils.isRussian
import app.resources3.LocaleManager

class PrivacyUrlProvider(
    private val localeProvider: LocaleManager
) {
    companion object {
        private const val URL_POLICY_RU = "https://about.app.example/privacy"
        private const val URL_POLICY_EN = "https://about.app.example/privacy_en"
    }

    fun getPrivacyPolicyUrl(): String {
        return if (localeProvider.getLocale().isRussian) {
            URL_POLICY_RU
        } else {
            URL_POLICY_EN
        }
    }
}
