package app.viewmodel.core

/**
 * Mutable implementation of [CreationExtras].
 */
class MutableCreationExtras(initialExtras: CreationExtras = CreationExtras.Empty2) : CreationExtras() {
    init {
        // Entries are copied once, so later changes to initialExtras do not show here.
        values.putAll(initialExtras.values)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> get2(key: Key2<T>): T? {
        return values[key] as T?
    }

    /**
     * Sets new value for a given [key].
     * @param key Key of the new [value].
     * @param value Value for the [key], can be `null`
     */
    fun <T> set(key: Key2<T>, value: T) {
        // A null value is stored, and get2 then cannot tell it from a missing key.
        values[key] = value
    }
}
