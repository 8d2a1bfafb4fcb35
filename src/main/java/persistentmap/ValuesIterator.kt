package persistentmap

/**
 * Yields values only, using eight preallocated ValueStepIterator slots.
 */
internal class ValuesIterator<K, V>(
        node: TrieNode<K, V>
) : TrieNodeIterator<K, V, V>(node, Array(8) { ValueStepIterator() })
