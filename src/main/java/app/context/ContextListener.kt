package app.context

import android.content.Context

/**
 * Told about each context that ContextProvider is attached to.
 */
fun interface ContextListener {
    fun onAttach(context: Context)
}
