/*
 * Binds one Boolean preference key: value reads and writes storage directly.
 */
package com.lanbevan.domain.utils

import com.lanbevan.domain.Preferences
import io.reactivex.Observable

class StorageObservableBoolean(private val storage: Preferences, private val key: String) {

    /**
     * Built on first access only, then reused.
     */
    val stream: Observable<Boolean> by lazy {
        // The lambda passed to getOrCreate reads the current stored value.
        storage.getOrCreate(key) { value }
    }

    var value: Boolean
        get() = storage.getBoolean(key)
        set(value) {
            storage.putBoolean(key, value)
        }
}
