/*
 * Wraps one Preferences string key. stream is created lazily, once, through storage.getOrCreate
 * with loadValue as its reader, and saveValue writes through.
 */
package com.lanbevan.domain.utils

import io.reactivex.Observable
import com.lanbevan.domain.Preferences

class StorageObservableString(
    private val storage: Preferences,
    private val key: String
) {
    val stream: Observable<String> by lazy {
        storage.getOrCreate(key) { loadValue() }
    }


    fun loadValue(): String {
        return storage.getString(key)
    }

    fun saveValue(value: String) {
        storage.putString(key, value)
    }

}
