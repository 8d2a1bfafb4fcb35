/*
 * Walks a trie node's entries, seeding TrieNodeIterator with eight EntryStepIterators.
 */
package persistentmap

internal class MapEntryIterator<K, V>(
        node: TrieNode<K, V>
) : TrieNodeIterator<K, V, Map.Entry<K, V>>(node, Array(8) { EntryStepIterator() })
