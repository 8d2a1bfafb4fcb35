/*
 * Key-value cache contract where get returns null on a miss; getEmpty shares one no-op instance
 * that ignores every put and always misses.
 */
package com.lanbevan.domain.utils.shared_request

interface BaseMemoryCache<K> {

    fun put(key: K, value: Any)

    fun <T> get(key: K): T?

    companion object {

        private val EMPTY = object : BaseMemoryCache<Any> {

            override fun put(key: Any, value: Any) {
            }

            override fun <T> get(key: Any): T? {
                return null
            }

        }

        fun getEmpty(): BaseMemoryCache<Any> {
            return EMPTY
        }

    }

}
