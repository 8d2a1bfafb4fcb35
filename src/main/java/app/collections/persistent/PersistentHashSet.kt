/*
 * Keeps insertion order in a persistent set by threading a doubly linked list through the values
 * of a persistent map: each element maps to a HashSetNode holding its neighbours, while root and
 * last mark the list's ends. Every change builds a new set around the updated map, and iteration
 * follows next links from root.
 */
package app.collections.persistent

import counter.CounterSentinel
import immutable.PersistentSet
import persistentmap.PersistentHashMap

class PersistentHashSet<E>(
    private val root: Any?,
    private val last: Any?,
    private val nodes: PersistentHashMap<E, HashSetNode>,
) : AbstractSet<E>(), PersistentSet<E> {

    override val size: Int
        get() = nodes.size

    /**
     * Adding an element already present returns this same instance; otherwise the old last node
     * gains a next link to the new element, the new node links back to it, and the new element
     * becomes last.
     */
    override fun add(element: E): PersistentSet<E> = when {
        nodes.containsKey(element) -> this

        this.isEmpty() -> PersistentHashSet(
            root = element,
            last = element,
            nodes = nodes.put(element, HashSetNode())
        )

        else -> nodes[last as E]!!.let { lastNode ->
            PersistentHashSet(root = root, last = element, nodes = nodes.put(last, lastNode.withNext(element)).put(element, HashSetNode(prev = last)))
        }
    }

    /**
     * Removal relinks the neighbours around the element's node and moves root or last to the
     * neighbour when the element was an end. An absent element returns this unchanged.
     */
    override fun remove(element: E): PersistentSet<E> = nodes[element]?.let { node ->
        val newNodes1 = nodes.remove(element)

        val newNodes2 = if (node.hasPrev()) {
            newNodes1[node.prev as E]!!.let { prevNode -> newNodes1.put(node.prev, prevNode.withNext(node.next)) }
        } else {
            newNodes1
        }

        val newNodes3 = if (node.hasNext()) {
            newNodes2[node.next as E]!!.let { nextNode -> newNodes2.put(node.next, nextNode.withPrev(node.prev)) }
        } else {
            newNodes2
        }

        val newRoot = if (!node.hasPrev()) {
            node.next
        } else {
            root
        }

        val newLast = if (!node.hasNext()) {
            node.prev
        } else {
            last
        }

        PersistentHashSet(newRoot, newLast, newNodes3)
    } ?: this

    override fun contains(element: E): Boolean = element in nodes

    override fun iterator(): Iterator<E> = PersistentHashSetIterator(root, nodes)

    companion object {
        private val EMPTY = PersistentHashSet<Any>(CounterSentinel, CounterSentinel, PersistentHashMap.empty())

        @Suppress("UNCHECKED_CAST")
        internal fun <E> empty(): PersistentSet<E> = EMPTY as PersistentSet<E>
    }
}
