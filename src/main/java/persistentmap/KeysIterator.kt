/*
 * Walks a trie node's keys, seeding TrieNodeIterator with eight KeyStepIterators.
 */
package persistentmap

internal class KeysIterator<K, V>(
        node: TrieNode<K, V>
) : TrieNodeIterator<K, V, K>(node, Array(8) { KeyStepIterator() })
