/*
 * Looks up an account's stored bank record by id and returns its bank name or its country name, or
 * null when the record or that field is missing.
 */
package com.lanbevan.domain.actions

import app.resources3.LocaleManager
import com.lanbevan.database.dao.AccountEBBankDAO
import java.util.Locale

class AccountBankInfoProvider(private val accountEBBankDao: AccountEBBankDAO, private val localeProvider: LocaleManager) {

    fun getCountryName(accountId: String): String? {
        val entity = this.accountEBBankDao.findById(accountId)
        return entity?.countryCode?.let {
            // Builds a Locale from the current language and the stored country code, then names
            // that country in the current locale, so a stored "DE" under a German locale gives
            // "Deutschland".
            Locale(localeProvider.getLocale().language, it).getDisplayCountry(localeProvider.getLocale())
        }
    }

    fun getBankName(accountId: String): String? {
        val entity = this.accountEBBankDao.findById(accountId)
        return entity?.bankName
    }
}
