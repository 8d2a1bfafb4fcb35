package com.lanbevan.domain.utils.shared_request

import app.resources3.TimeProvider
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

open class TimedMemoryCache<K>(
    private val ttlMillis: Long,
    private val time: TimeProvider
) : BaseMemoryCache<K> {

    private val lock = ReentrantReadWriteLock()

    // Holds only the most recently put entry; a lookup with any other key finds nothing.
    private var entry: Pair<K, ValueAndTime>? = null

    override fun put(key: K, value: Any) {
        lock.write {
            entry = key to ValueAndTime(value, time.elapsedMillis)
        }
    }

    private fun isExpired(creationTimeMillis: Long, ttlMillis: Long): Boolean {
        return time.elapsedMillis > creationTimeMillis + ttlMillis
    }

    override fun <T> get(key: K): T? {
        val (value, creationTimeMillis) = lock.read {
            // The return leaves get itself when nothing has been put yet or the key differs.
            entry?.takeIf { it.first == key }?.second ?: return null
        }
        // A value put at 1000 with ttlMillis 500 stays valid through 1500 and reads as null from
        // 1501; the expired entry stays stored until the next put.
        if (isExpired(creationTimeMillis, ttlMillis)) {
            return null
        }
        return value as? T
    }

    private data class ValueAndTime(
        val value: Any,
        val creationTimeMillis: Long
    )

}
