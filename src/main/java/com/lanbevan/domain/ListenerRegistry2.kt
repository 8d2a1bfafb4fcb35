/*
 * Keeps a list of no-argument callbacks and invokes them all on demand; every method holds the
 * instance lock.
 */
package com.lanbevan.domain

class ListenerRegistry2 {
    private val listeners = ArrayList<() -> Unit>()

    @Synchronized
    fun addListener(listener: () -> Unit) {
        listeners.add(listener)
    }

    @Synchronized
    fun notifyListeners() {
        for (listener in listeners) {
            listener()
        }
    }

    @Synchronized
    fun removeListener(listener: () -> Unit) {
        listeners.remove(listener)
    }
}
