/*
 * Keeps at most maxSize entries under a read-write lock: put and clear hold the write lock while
 * get shares the read lock.
 */
package com.lanbevan.domain.utils.shared_request

import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

open class MemoryCache<K>(
    private val maxSize: Int
) : BaseMemoryCache<K> {

    private val lock = ReentrantReadWriteLock()

    private var entries: MutableMap<K, Any> = mutableMapOf<K, Any>()

    override fun put(key: K, value: Any) {
        lock.write {
            entries[key] = value
            // Drops the oldest entries once maxSize is exceeded.
            val toRemove = entries.size - maxSize
            if (toRemove > 0) {
                // mutableMapOf keeps insertion order, so the first-inserted keys go; with maxSize
                // 2, putting a, b, c removes a.
                entries.entries.take(toRemove).map { it.key }.forEach(entries::remove)
            }
        }
    }

    open fun clear() {
        lock.write {
            entries.clear()
        }
    }

    override fun <T> get(key: K): T? {
        return lock.read {
            entries[key] as? T
        }
    }

}
