/*
 * Holds the current Android Context and tells registered listeners whenever one is attached; a
 * listener added while a context is held is notified at once.
 */
package app.context

import android.content.Context
import java.util.concurrent.CopyOnWriteArraySet

class ContextProvider {
    @Volatile
    private var context: Context? = null
    private val listeners = CopyOnWriteArraySet<ContextListener>()

    fun addListener(listener: ContextListener) {
        context?.let { listener.onAttach(it) }
        listeners.add(listener)
    }

    fun attach(context: Context) {
        this.context = context
        listeners.forEach { it.onAttach(context) }
    }

    /**
     * Clearing does not notify listeners; they keep whatever context they last received.
     */
    fun clearContext() {
        context = null
    }

    fun getContext(): Context? {
        return context
    }

    fun removeListener(listener: ContextListener) {
        listeners.remove(listener)
    }
}
