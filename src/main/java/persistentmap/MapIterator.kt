package persistentmap

/**
 * An iterator over a map's entries through which an entry's value can be replaced.
 */
internal interface MapIterator<K, V> {
    fun setValue(key: K, newValue: V)
}
