/*
 * Wraps one Preferences key holding a string map. stream is created once, on first access, through
 * storage.getOrCreate, and saveValue writes straight to storage.
 */
package com.lanbevan.domain.utils

import io.reactivex.Observable
import com.lanbevan.domain.Preferences

class StorageObservableMapOfString(
    private val storage: Preferences,
    private val key: String
) {
    val stream: Observable<Map<String, String>> by lazy {
        storage.getOrCreate(key) { loadValue() }
    }


    fun loadValue(): Map<String, String> {
        return storage.getMapOfString(key)
    }

    fun saveValue(value: Map<String, String>) {
        storage.putMapOfString(key, value)
    }

}
