package com.lanbevan.domain.actions

import com.lanbevan.database.dao.ProfileDAO
import com.lanbevan.domain.LocalData
import java.util.concurrent.ConcurrentHashMap

class ProfileCurrencyProvider(
        private val profileDAO: ProfileDAO,
        private val localData: LocalData
){

    /**
     * Keyed by profile id. Nothing here removes entries, so the first currency read for a profile
     * id keeps being returned.
     */
    private val currencyCache = ConcurrentHashMap<String, String>()

    fun getCurrency(): String {
        val id = localData.realProfileId
        return currencyCache[id]
            ?: profileDAO.findById(id)!!.currency.also { currencyCache[id] = it }
    }

    /**
     * Always reads the DAO and bypasses the cache.
     */
    fun findCurrencyOrNull(): String? =
            profileDAO.findById(localData.realProfileId)?.currency

}
