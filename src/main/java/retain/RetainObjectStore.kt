/*
 * Keyed registry of retained objects that calls onDestroy on each object it replaces or clears.
 */
package retain

class RetainObjectStore {
    private val stores = HashMap<String, RetainedObject>()

    fun clearAll() {
        stores.values.forEach(RetainedObject::onDestroy)
        stores.clear()
    }

    fun put(key: String, retainObject: RetainedObject) {
        stores[key]?.onDestroy()
        stores[key] = retainObject
    }

    operator fun get(key: String) : RetainedObject? = stores[key]
}
