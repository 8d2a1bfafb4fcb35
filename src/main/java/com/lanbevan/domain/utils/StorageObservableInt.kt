/*
 * Binds one Int preference key: value reads and writes storage directly.
 */
package com.lanbevan.domain.utils

import com.lanbevan.domain.Preferences
import io.reactivex.Observable

class StorageObservableInt(private val storage: Preferences, private val key: String) {

    /**
     * Built on first access only, then reused.
     */
    val stream: Observable<Int> by lazy {
        // The lambda passed to getOrCreate reads the current stored value.
        storage.getOrCreate(key) { value }
    }

    var value: Int
        get() = storage.getInt(key)
        set(value) {
            storage.putInt(key, value)
        }
}
