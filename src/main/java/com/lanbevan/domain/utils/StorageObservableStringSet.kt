/*
 * Wraps one Preferences string-set key. stream is created lazily, once, through
 * storage.getOrCreate with loadValue as its reader, and saveValue writes through.
 */
package com.lanbevan.domain.utils

import io.reactivex.Observable
import com.lanbevan.domain.Preferences

class StorageObservableStringSet(
    private val storage: Preferences,
    private val key: String
) {
    val stream: Observable<Set<String>> by lazy {
        storage.getOrCreate(key) { loadValue() }
    }


    fun loadValue(): Set<String> {
        return storage.getStringSet(key)
    }

    fun saveValue(value: Set<String>) {
        storage.putStringSet(key, value)
    }

}
