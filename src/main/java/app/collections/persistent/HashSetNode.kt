package app.collections.persistent

import counter.CounterSentinel

/**
 * The links of one element of PersistentHashSet: the elements before and after it, or
 * CounterSentinel at either end.
 */
class HashSetNode(val prev: Any? = CounterSentinel, val next: Any? = CounterSentinel) {
    fun hasPrev(): Boolean = prev !== CounterSentinel

    fun hasNext(): Boolean = next !== CounterSentinel

    fun withNext(next: Any?): HashSetNode = HashSetNode(prev, next)

    fun withPrev(prev: Any?): HashSetNode = HashSetNode(prev, next)
}
