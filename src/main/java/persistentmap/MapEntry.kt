package persistentmap

/**
 * An entry read by an iterator; setValue writes through that iterator and returns the old value.
 */
internal class MapEntry<K, V>(
        private val parentIterator: MapIterator<K, V>,
        override val key: K,
        override var value: V
) : MutableMap.MutableEntry<K, V> {

    override fun setValue(newValue: V): V {
        val old = value
        value = newValue
        parentIterator.setValue(key, newValue)
        return old
    }

    override fun equals(other: Any?): Boolean = other is Map.Entry<*, *> && key == other.key && value == other.value

    override fun hashCode(): Int = key.hashCode() xor value.hashCode()

    override fun toString(): String = "$key=$value"
}
