package app.util.collections

/**
 * A set that never changes once made.
 */
interface PersistentSet<out E> : Set<E>, PersistentCollection<E>
