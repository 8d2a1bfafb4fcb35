/*
 * Keeps the tariff bundle in a BehaviorSubject backed by a file. The first load reads and
 * deserializes the file once, each save writes the file and pushes the new value, and observers
 * receive the current value followed by every later save.
 */
package com.lanbevan.domain.actions

import com.lanbevan.domain.FileStorage
import com.lanbevan.domain.utils.fromAction
import app.resources3.Log2
import app.resources3.TypedLookup
import io.reactivex.subjects.BehaviorSubject
import app.model.TariffBundle

class TariffsBundleAction(
    private val serializer: TypedLookup,
    private val fileStorage: FileStorage
) {

    /**
     * Written under this object's lock; once it is true the file is not read again.
     */
    private var loaded = false

    private val memoryCache = BehaviorSubject.createDefault(TariffBundle.EMPTY)

    private fun loadFromStorage() {
        synchronized(this) {
            if (!loaded) {
                try {
                    val raw = fileStorage.getString("tariffs_bundle")
                    val tariffs = serializer.get(raw, TariffBundle::class.java)
                    memoryCache.onNext(tariffs)
                    Log2.debug("[Tariffs] cache inited tariffs: $tariffs")
                } catch (e: Exception) {
                    Log2.info("[Tariffs] cache not inited: $e")
                    Log2.error(e)
                }
                loaded = true
            }
        }
    }

    fun ensureLoaded() = apply {
        // The check here is unlocked; loadFromStorage checks again under the lock.
        if (!loaded) loadFromStorage()
    }

    fun saveTariffs(newValue: TariffBundle) {
        synchronized(this) {
            Log2.debug("[Tariffs] update storage: $newValue")
            val raw = serializer.toKey(newValue)
            fileStorage.putString("tariffs_bundle", raw)
            memoryCache.onNext(newValue)
            // Setting loaded stops a later first load from replacing the saved value with the file
            // contents.
            loaded = true
        }
    }

    private fun fillFromFileIfNeeded() = fromAction { loadFromStorage() }

    val currentValue: TariffBundle
        get() = memoryCache.value!!

    /**
     * The load runs at subscription, then the subject replays its latest value and every later
     * save.
     */
    fun observeTariffs() = fillFromFileIfNeeded().andThen(memoryCache)

    companion object
}
