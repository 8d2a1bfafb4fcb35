package persistentmap

/**
 * One node of the hash trie: dataMap marks the 5-bit hash segments that hold a key/value pair,
 * nodeMap those that hold a child node. The buffer holds the pairs first, in segment order, then
 * the child nodes in reverse segment order. Past the last segment (shift > MAX_SHIFT) a node only
 * holds the pairs whose hashes collide, and both maps are 0. Nodes never change: each change
 * returns a new node, or this one when nothing changed.
 */
internal class TrieNode<K, V>(
        private val dataMap: Int,
        private val nodeMap: Int,
        private val buffer: Array<Any?>
) {
    fun buffer(): Array<Any?> = buffer

    fun entryCount(): Int = Integer.bitCount(dataMap)

    private fun entryKeyIndex(position: Int): Int = 2 * Integer.bitCount(dataMap and (position - 1))

    private fun nodeIndex(position: Int): Int = buffer.size - 1 - Integer.bitCount(nodeMap and (position - 1))

    @Suppress("UNCHECKED_CAST")
    private fun keyAt(index: Int): K = buffer[index] as K

    @Suppress("UNCHECKED_CAST")
    private fun valueAt(index: Int): V = buffer[index + 1] as V

    @Suppress("UNCHECKED_CAST")
    private fun nodeAt(index: Int): TrieNode<K, V> = buffer[index] as TrieNode<K, V>

    private fun collisionKeyIndex(key: K): Int = (0 until buffer.size step 2).firstOrNull { key == buffer[it] } ?: -1

    fun containsKey(keyHash: Int, key: K, shift: Int): Boolean = get(keyHash, key, shift) != null || findKey(keyHash, key, shift)

    private fun findKey(keyHash: Int, key: K, shift: Int): Boolean {
        if (shift > MAX_SHIFT) return collisionKeyIndex(key) != -1
        val position = 1 shl TrieNodeArrays.bitIndex(keyHash, shift)
        return when {
            dataMap and position != 0 -> key == keyAt(entryKeyIndex(position))
            nodeMap and position != 0 -> nodeAt(nodeIndex(position)).findKey(keyHash, key, shift + SEGMENT_BITS)
            else -> false
        }
    }

    fun get(keyHash: Int, key: K, shift: Int): V? {
        if (shift > MAX_SHIFT) return collisionKeyIndex(key).let { if (it == -1) null else valueAt(it) }
        val position = 1 shl TrieNodeArrays.bitIndex(keyHash, shift)
        return when {
            dataMap and position != 0 -> entryKeyIndex(position).let { if (key == keyAt(it)) valueAt(it) else null }
            nodeMap and position != 0 -> nodeAt(nodeIndex(position)).get(keyHash, key, shift + SEGMENT_BITS)
            else -> null
        }
    }

    fun put(keyHash: Int, key: K, value: V, shift: Int): TrieNode<K, V> {
        if (shift > MAX_SHIFT) {
            val index = collisionKeyIndex(key)
            if (index == -1) return TrieNode(0, 0, TrieNodeArrays.insertEntry(buffer, buffer.size, key, value))
            return if (valueAt(index) === value) this else TrieNode(0, 0, buffer.copyOf().also { it[index + 1] = value })
        }
        val position = 1 shl TrieNodeArrays.bitIndex(keyHash, shift)
        if (dataMap and position != 0) {
            val index = entryKeyIndex(position)
            if (key == keyAt(index)) {
                return if (valueAt(index) === value) this else TrieNode(dataMap, nodeMap, buffer.copyOf().also { it[index + 1] = value })
            }
            // Another key holds the segment: both go one level down into a new child node.
            val child = makeNode(keyAt(index).hashCode(), keyAt(index), valueAt(index), keyHash, key, value, shift + SEGMENT_BITS)
            return TrieNode(dataMap xor position, nodeMap or position,
                    TrieNodeArrays.replaceEntriesWithNodeAt(buffer, index, nodeIndex(position) + 1, child))
        }
        if (nodeMap and position != 0) {
            val index = nodeIndex(position)
            val child = nodeAt(index)
            val newChild = child.put(keyHash, key, value, shift + SEGMENT_BITS)
            return if (newChild === child) this else TrieNode(dataMap, nodeMap, buffer.copyOf().also { it[index] = newChild })
        }
        return TrieNode(dataMap or position, nodeMap, TrieNodeArrays.insertEntry(buffer, entryKeyIndex(position), key, value))
    }

    fun remove(keyHash: Int, key: K, shift: Int): TrieNode<K, V> {
        if (shift > MAX_SHIFT) {
            val index = collisionKeyIndex(key)
            return if (index == -1) this else TrieNode(0, 0, TrieNodeArrays.removeEntry(buffer, index))
        }
        val position = 1 shl TrieNodeArrays.bitIndex(keyHash, shift)
        if (dataMap and position != 0) {
            val index = entryKeyIndex(position)
            return if (key != keyAt(index)) this else TrieNode(dataMap xor position, nodeMap, TrieNodeArrays.removeEntry(buffer, index))
        }
        if (nodeMap and position != 0) {
            val index = nodeIndex(position)
            val child = nodeAt(index)
            val newChild = child.remove(keyHash, key, shift + SEGMENT_BITS)
            return when {
                newChild === child -> this
                newChild.buffer.isEmpty() -> TrieNode(dataMap, nodeMap xor position, TrieNodeArrays.removeElement(buffer, index))
                // A child left with one pair gives the pair back to this node.
                newChild.nodeMap == 0 && newChild.buffer.size == 2 -> TrieNode(dataMap or position, nodeMap xor position,
                        TrieNodeArrays.insertEntryAtIndex(buffer, index, entryKeyIndex(position), newChild.buffer[0], newChild.buffer[1]))
                else -> TrieNode(dataMap, nodeMap, buffer.copyOf().also { it[index] = newChild })
            }
        }
        return this
    }

    companion object {
        const val SEGMENT_BITS = 5
        const val MAX_SHIFT = 30

        val empty = TrieNode<Nothing, Nothing>(0, 0, emptyArray())

        private fun <K, V> makeNode(hash1: Int, key1: K, value1: V, hash2: Int, key2: K, value2: V, shift: Int): TrieNode<K, V> {
            if (shift > MAX_SHIFT) return TrieNode(0, 0, arrayOf(key1, value1, key2, value2))
            val segment1 = TrieNodeArrays.bitIndex(hash1, shift)
            val segment2 = TrieNodeArrays.bitIndex(hash2, shift)
            if (segment1 == segment2) {
                return TrieNode(0, 1 shl segment1, arrayOf(makeNode(hash1, key1, value1, hash2, key2, value2, shift + SEGMENT_BITS)))
            }
            val buffer: Array<Any?> = if (segment1 < segment2) arrayOf(key1, value1, key2, value2) else arrayOf(key2, value2, key1, value1)
            return TrieNode((1 shl segment1) or (1 shl segment2), 0, buffer)
        }
    }
}
