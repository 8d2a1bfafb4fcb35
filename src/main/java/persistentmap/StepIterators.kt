package persistentmap

import app.counter.Preconditions

/**
 * Each step reads the key of the pair at the cursor and moves past the pair.
 */
internal class KeyStepIterator<K, V> : TrieNodeBaseIterator<K, V, K>() {
    override fun next(): K {
        Preconditions.assert(hasNextValue())
        index += 2
        @Suppress("UNCHECKED_CAST")
        return buffer[index - 2] as K
    }
}

internal class ValueStepIterator<K, V> : TrieNodeBaseIterator<K, V, V>() {
    override fun next(): V {
        Preconditions.assert(hasNextValue())
        index += 2
        @Suppress("UNCHECKED_CAST")
        return buffer[index - 1] as V
    }
}

internal class EntryStepIterator<K, V> : TrieNodeBaseIterator<K, V, Map.Entry<K, V>>() {
    override fun next(): Map.Entry<K, V> {
        Preconditions.assert(hasNextValue())
        index += 2
        @Suppress("UNCHECKED_CAST")
        return java.util.AbstractMap.SimpleImmutableEntry(buffer[index - 2] as K, buffer[index - 1] as V)
    }
}
