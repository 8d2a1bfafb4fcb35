package app.viewmodel.core

/**
 * Defines a set of key-value append parameters that could be used to create a [androidx.lifecycle.ViewModel].
 */
abstract class CreationExtras internal constructor() {

    /**
     * Key for extra parameter of creating a [androidx.lifecycle.ViewModel].
     *
     * @param T the type of a value associated with that Key
     */
    interface Key2<T>

    /**
     * Returns an element associated with a given key, or `null` if there is no element for
     * such key.
     *
     * @param key The key of an element being queried.
     */
    abstract fun <T> get2(key: Key2<T>): T?

    internal val values: MutableMap<Key2<*>, Any?> = mutableMapOf()

    /**
     * Immutable, empty implementation of [CreationExtras]
     */
    object Empty2 : CreationExtras() {
        /**
         * Always returns null, whatever the key; nothing here writes its values map, so a
         * MutableCreationExtras built from it starts empty.
         */
        override fun <T> get2(key: Key2<T>): T? = null
    }
}
