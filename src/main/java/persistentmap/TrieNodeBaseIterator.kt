/*
 * Cursor over a trie node buffer whose first size slots hold key/value pairs and whose remaining
 * slots hold child nodes. reset or resetToBuffer points it at a node, and the value methods move
 * index two slots per pair. The node methods then move one slot per child. hasNext reports only
 * pending values.
 */
package persistentmap

import app.counter.Preconditions

internal abstract class TrieNodeBaseIterator<K, V, T> : Iterator<T> {
    protected var buffer: Array<Any?> = TrieNode.empty.buffer()
        private set
    protected var index: Int = 0
    private var size: Int = 0

    /**
     * Reset this iterator to point to a particular node.
     */
    fun reset(buffer: Array<Any?>, size: Int, index: Int) {
        this.buffer = buffer
        this.size = size
        this.index = index
    }

    fun resetToBuffer(buffer: Array<Any?>, size: Int) = reset(buffer, size, 0)

    fun currentKey(): K {
        Preconditions.assert(hasNextValue())
        @Suppress("UNCHECKED_CAST")
        return buffer[index] as K
    }

    fun currentNode(): TrieNode<out K, out V> {
        Preconditions.assert(hasNextNode())
        @Suppress("UNCHECKED_CAST")
        return buffer[index] as TrieNode<out K, out V>
    }

    fun hasNextNode(): Boolean {
        // Nodes may be queried only after index has passed every value slot below size.
        Preconditions.assert(index >= size)
        return index < buffer.size
    }

    fun hasNextValue(): Boolean = index < size

    override fun hasNext(): Boolean = hasNextValue()

    fun skipValue() {
        Preconditions.assert(hasNextValue())
        index += 2
    }

    fun skipNode() {
        Preconditions.assert(hasNextNode())
        index += 1
    }
}
