/*
 * Keeps a synchronized list of callbacks. notifyListeners runs a snapshot, so a callback may add
 * or remove listeners while it runs.
 */
package com.lanbevan.domain

class ListenerRegistry {
    private val listeners = mutableListOf<() -> Unit>()

    @Synchronized
    fun addListener(listener: () -> Unit) {
        listeners.add(listener)
    }

    @Synchronized
    fun notifyListeners() {
        listeners.toList().forEach { it() }
    }

    @Synchronized
    fun removeListener(listener: (() -> Unit)?) {
        listener?.let { listeners.remove(listener) }
    }
}
