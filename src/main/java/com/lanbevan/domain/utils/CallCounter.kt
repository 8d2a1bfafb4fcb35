/*
 * Counts calls as an RxJava Function: each apply or count call increments the shared AtomicInteger
 * and returns the new total, ignoring the classes passed in.
 */
package com.lanbevan.domain.utils

import model.DaoEntity
import io.reactivex.functions.Function
import java.util.concurrent.atomic.AtomicInteger

class CallCounter(private val counter: AtomicInteger): Function<Collection<@JvmSuppressWildcards Class<out DaoEntity>>, Int> {

    fun count(classes: Collection<@JvmSuppressWildcards Class<out DaoEntity>>): Int {
        return counter.incrementAndGet()
    }

    override fun apply(classes: Collection<@JvmSuppressWildcards Class<out DaoEntity>>): Int {
        return count(classes)
    }
}
