/*
 * Checks whether a collection of entity classes contains at least one class from a fixed array, as
 * an RxJava predicate whose test simply delegates to containsAny.
 */
package com.lanbevan.domain.utils

import model.DaoEntity
import io.reactivex.functions.Predicate

class ClassListPredicate<T>(
    private val classes: Array<out Class<out DaoEntity>>
) : Predicate<Collection<@JvmSuppressWildcards Class<out DaoEntity>>> {

    override fun test(it: Collection<@JvmSuppressWildcards Class<out DaoEntity>>): Boolean {
        return containsAny(it)
    }

    // An empty class list matches every collection.
    fun containsAny(it: Collection<@JvmSuppressWildcards Class<out DaoEntity>>): Boolean {
        return classes.isEmpty() || classes.any(it::contains)
    }
}
