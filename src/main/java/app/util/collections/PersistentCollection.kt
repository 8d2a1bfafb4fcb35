package app.util.collections

/**
 * A collection that never changes once made.
 */
interface PersistentCollection<out E> : Collection<E>
