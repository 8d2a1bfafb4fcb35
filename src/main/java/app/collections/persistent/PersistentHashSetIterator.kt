/*
 * Walks a set's elements in link order, starting at the given element and following each node's
 * next link through the map. The map's size, not the links, decides when iteration stops.
 */
package app.collections.persistent

import java.util.ConcurrentModificationException
import java.util.NoSuchElementException

internal open class PersistentHashSetIterator<E>(
    private var current: Any?,
    private val map: Map<E, HashSetNode>
) : Iterator<E> {

    private var index = 0

    private fun ensureHasNext() {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
    }

    override fun next(): E {
        ensureHasNext()
        val element = current
        ++index
        // A failed lookup means the element can no longer be found by its hash, so it is reported
        // as a concurrent modification.
        current = (map[element] ?: throw ConcurrentModificationException("Hash code of an element ($element) has changed after it was added to the persistent set.")).next
        @Suppress("UNCHECKED_CAST")
        return element as E
    }

    override fun hasNext() = index < map.size
}
