/*
 * Keeps a token in a named key-value store, readable directly, as a stream, or as a Single that
 * waits for a non-empty value.
 */
package com.lanbevan.domain

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class TokenHolder(
    private val localData: LocalData,
    keyValueStorageProvider: PreferencesProvider
) {
    companion object {
        private const val KEY_TOKEN = "token"
        private const val KEY_PREFS_FILE_NAME = "com.lanbevan.coinkeeper3.prefs"
    }

    private val keyValueStorage = keyValueStorageProvider[KEY_PREFS_FILE_NAME]

    val token: String
        get() = keyValueStorage.getString(KEY_TOKEN)

    val tokenStream2: Observable<String>
        get() = keyValueStorage.getOrCreate(KEY_TOKEN) { keyValueStorage.getString(KEY_TOKEN) }

    /**
     * Empty values are skipped; if none arrives within timeoutSec seconds, the Single fails with a
     * timeout.
     */
    fun getTokenWithTimeout(timeoutSec: Long): Single<String> =
        tokenStream2.filter { it.isNotEmpty() }.firstOrError().timeout(timeoutSec, TimeUnit.SECONDS, Schedulers.io())

    fun saveToken(token: String) {
        // The sent marker is cleared before the new token is stored.
        localData.pushTokenSentToServerValue = ""
        keyValueStorage.putString(KEY_TOKEN, token)
    }
}
