/*
 * Read-only key view of a PersistentHashMap; contains and size ask the map, and iteration walks
 * its root trie node.
 */
package persistentmap

import app.util.collections.PersistentSet

internal class KeySet<K, V>(
        private val map: PersistentHashMap<K, V>
) : AbstractSet<K>(), PersistentSet<K> {

	override fun contains(element: K): Boolean = map.containsKey(element)

	override fun iterator(): Iterator<K> = KeysIterator(
			map.rootNode()
	)

	override val size: Int get() = map.size
}
