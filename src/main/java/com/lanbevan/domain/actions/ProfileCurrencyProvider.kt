package com.lanbevan.domain.actions

import com.lanbevan.database.dao.ProfileDAO
import com.lanbevan.domain.LocalData
import java.util.concurrent.ConcurrentHashMap

class ProfileCurrencyProvider(
        private val profileDAO: ProfileDAO,
        private val localData: LocalData
){

    /**
     * Keyed by profile id. Holds the latest currency read for a profile id, returned only when the
     * profile can no longer be found.
     */
    private val currencyCache = ConcurrentHashMap<String, String>()

    fun getCurrency(): String {
        val id = localData.realProfileId
        return profileDAO.findById(id)?.currency?.also { currencyCache[id] = it }
            ?: currencyCache[id]!!
    }

    /**
     * Always reads the DAO and bypasses the cache.
     */
    fun findCurrencyOrNull(): String? =
            profileDAO.findById(localData.realProfileId)?.currency

}
