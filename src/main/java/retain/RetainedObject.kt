package retain

/**
 * An object kept in a RetainObjectStore across configuration changes; onDestroy runs when the
 * store drops it.
 */
interface RetainedObject {
    fun onDestroy()
}
