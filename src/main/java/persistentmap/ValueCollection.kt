/*
 * Read-only value view of a PersistentHashMap; contains and size ask the map, and iteration walks
 * its root trie node.
 */
package persistentmap

import app.util.collections.PersistentCollection

internal class ValueCollection<K, V>(
        private val map: PersistentHashMap<K, V>
) : AbstractCollection<V>(), PersistentCollection<V> {

	override fun contains(element: V): Boolean = map.containsValue(element)

	override fun iterator(): Iterator<V> = ValuesIterator(
			map.rootNode()
	)

	override val size: Int get() = map.size
}
