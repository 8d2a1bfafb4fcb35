/*
 * Binds one Long preference key: value reads and writes storage directly.
 */
package com.lanbevan.domain.utils

import com.lanbevan.domain.Preferences
import io.reactivex.Observable

class StorageObservableLong(private val storage: Preferences, private val key: String) {

    /**
     * Private, and built on first access only.
     */
    private val stream: Observable<Long> by lazy {
        // The lambda passed to getOrCreate reads the current stored value.
        storage.getOrCreate(key) { value }
    }

    var value: Long
        get() = storage.getLong(key)
        set(value) {
            storage.putLong(key, value)
        }
}
