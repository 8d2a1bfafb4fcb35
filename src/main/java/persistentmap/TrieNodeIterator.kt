package persistentmap

/**
 * Walks the trie depth first with one step iterator a level: the pairs of a node come before
 * those of its children. Level 7 holds the collision nodes, whose buffers are all pairs.
 */
internal open class TrieNodeIterator<K, V, T>(
        node: TrieNode<K, V>,
        private val path: Array<out TrieNodeBaseIterator<K, V, T>>
) : Iterator<T> {
    private var pathLastIndex = 0
    private var hasNext = true

    init {
        path[0].resetToBuffer(node.buffer(), 2 * node.entryCount())
        ensureNextEntryIsReady()
    }

    private fun moveToNextNodeWithData(pathIndex: Int): Int {
        if (path[pathIndex].hasNextValue()) return pathIndex
        if (path[pathIndex].hasNextNode()) {
            val node = path[pathIndex].currentNode()
            val size = if (pathIndex + 1 == path.size - 1) node.buffer().size else 2 * node.entryCount()
            path[pathIndex + 1].resetToBuffer(node.buffer(), size)
            return moveToNextNodeWithData(pathIndex + 1)
        }
        return -1
    }

    private fun ensureNextEntryIsReady() {
        if (path[pathLastIndex].hasNextValue()) return
        for (i in pathLastIndex downTo 0) {
            var result = moveToNextNodeWithData(i)
            if (result == -1 && path[i].hasNextNode()) {
                path[i].skipNode()
                result = moveToNextNodeWithData(i)
            }
            if (result != -1) {
                pathLastIndex = result
                return
            }
            if (i > 0) path[i - 1].skipNode()
            path[i].resetToBuffer(TrieNode.empty.buffer(), 0)
        }
        hasNext = false
    }

    override fun hasNext(): Boolean = hasNext

    override fun next(): T {
        if (!hasNext) throw NoSuchElementException()
        val result = path[pathLastIndex].next()
        ensureNextEntryIsReady()
        return result
    }
}
