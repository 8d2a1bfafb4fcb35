/*
 * Buffers entity events from onEvent and, on onClose, tells each registered TableRegistry which
 * entity classes those events touched. onUpgrade registers a listener and onCreate unregisters it.
 * The event queue and the listener set are guarded by separate monitors, pendingEvents and lock.
 */
package com.lanbevan.database

class EventDispatcher : DatabaseLifecycleListener {
    private val pendingEvents = mutableListOf<EntityEvent>()
    private val lock = Any()
    private val listeners = mutableSetOf<TableRegistry>()

    // Notifies every listener with the set of entity classes touched by the events.
    private fun dispatchEvents(events: List<EntityEvent>) {
        val tables = events.map { event ->
            when (event) {
                is CreateEvent -> event.entity.javaClass
                is DeleteEvent -> event.entity.javaClass
                is EntityUpdated<*> -> event.newEntity.javaClass
            }
        }.toHashSet()

        // Listeners are copied under the lock and called outside it, so registerTables can run
        // while listeners are added or removed.
        synchronized(lock) { listeners.toList() }.forEach { listener ->
            listener.registerTables(tables)
        }
    }

    override fun onCreate(listener: TableRegistry) {
        synchronized(lock) {
            listeners.remove(listener)
        }
    }

    // Takes the queued events and dispatches them if there are any.
    override fun onClose() {
        // The queue is drained under its monitor and dispatched after release, so events arriving
        // during dispatch wait for the next close.
        synchronized(pendingEvents) {
            val events = pendingEvents.toList()
            pendingEvents.clear()
            events
        }.also {
            if (it.isNotEmpty()) {
                dispatchEvents(it)
            }
        }
    }

    override fun onEvent(event: EntityEvent) {
        synchronized(pendingEvents) {
            pendingEvents.add(event)
        }
    }

    override fun onUpgrade(listener: TableRegistry) {
        synchronized(lock) {
            listeners.add(listener)
        }
    }
}
