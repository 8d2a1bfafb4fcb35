/*
 * Steps through a node buffer's key/value pairs two slots at a time, and wraps each pair in a
 * MapEntry bound to the parent MapIterator.
 */
package persistentmap

import app.counter.Preconditions

internal class PersistentEntryIterator<K, V>(
        private val parentIterator: MapIterator<K, V>
) : TrieNodeBaseIterator<K, V, MutableMap.MutableEntry<K, V>>() {

    override fun next(): MutableMap.MutableEntry<K, V> {
        Preconditions.assert(hasNextValue())
        index += 2
        @Suppress("UNCHECKED_CAST")
        return MapEntry(parentIterator, buffer[index - 2] as K, buffer[index - 1] as V)
    }
}
