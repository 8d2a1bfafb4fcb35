/*
 * Keeps the latest import result for each id for the whole process and pushes every stored result
 * to the registered observers. All access goes through one lock, and observer callbacks run while
 * it is held. So a callback must not wait on another thread that calls into this cache.
 */
package com.lanbevan.imports.lib.model

import androidx.annotation.Keep
import com.lanbevan.imports.lib.model.contract.BankImportCacheObserver

@Keep
internal object BankImportCache {

    private val lock: Any = Any()

    private val cache = mutableMapOf<String, CancelableResult<BankImportResult, BankImportEngineError>>()
    private val observers = mutableListOf<BankImportCacheObserver>()

    internal fun addObserver(observer: BankImportCacheObserver, isReload: Boolean) {
        synchronized(lock) {
            observers.add(observer)
            // With isReload set, a new observer is first replayed every cached result under the
            // same lock, so no setResult can slip in between.
            if(isReload)
                cache.forEach { (id, result) -> observer.onResult(id, result) }
        }
    }

    internal operator fun get(id: String): CancelableResult<BankImportResult, BankImportEngineError>? {
        synchronized(lock) {
            return cache[id]
        }
    }

    internal fun removeObserver(observer: BankImportCacheObserver) {
        synchronized(lock) {
            observers.remove(observer)
        }
    }

    fun setResult(id: String, result: CancelableResult<BankImportResult, BankImportEngineError>) {
        synchronized(lock) {
            cache[id] = result
            observers.forEach { observer -> observer.onResult(id, result) }
        }
    }
}
