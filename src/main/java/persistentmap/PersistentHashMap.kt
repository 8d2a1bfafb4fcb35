package persistentmap

/**
 * An immutable hash map on a TrieNode: put and remove return a new map and share the unchanged
 * nodes with this one.
 */
class PersistentHashMap<K, V> internal constructor(
        private val node: TrieNode<K, V>,
        override val size: Int
) : AbstractMap<K, V>() {

    internal fun rootNode(): TrieNode<K, V> = node

    override val keys: Set<K> get() = KeySet(this)

    override val values: Collection<V> get() = ValueCollection(this)

    override val entries: Set<Map.Entry<K, V>>
        get() = object : AbstractSet<Map.Entry<K, V>>() {
            override val size: Int get() = this@PersistentHashMap.size

            override fun iterator(): Iterator<Map.Entry<K, V>> = MapEntryIterator(node)
        }

    override fun containsKey(key: K): Boolean = node.containsKey(key.hashCode(), key, 0)

    override fun get(key: K): V? = node.get(key.hashCode(), key, 0)

    fun put(key: K, value: V): PersistentHashMap<K, V> {
        val newNode = node.put(key.hashCode(), key, value, 0)
        if (newNode === node) return this
        return PersistentHashMap(newNode, if (containsKey(key)) size else size + 1)
    }

    fun remove(key: K): PersistentHashMap<K, V> {
        val newNode = node.remove(key.hashCode(), key, 0)
        return if (newNode === node) this else PersistentHashMap(newNode, size - 1)
    }

    companion object {
        private val EMPTY = PersistentHashMap(TrieNode.empty, 0)

        @Suppress("UNCHECKED_CAST")
        fun <K, V> empty(): PersistentHashMap<K, V> = EMPTY as PersistentHashMap<K, V>
    }
}
