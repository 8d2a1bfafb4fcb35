/*
 * Creates a SharedPreferencesStore for each requested name, sharing one Context and Gson.
 */
package app.data

import android.content.Context
import com.lanbevan.domain.Preferences
import com.lanbevan.domain.PreferencesProvider
import com.google.gson.Gson

class SharedPreferencesStoreFactory(
        private val context: Context,
        private val gson: Gson
) : PreferencesProvider {
    /**
     * Each call builds a new store, so clear notifies only that instance's streams.
     */
    override fun get(name: String): Preferences =
            SharedPreferencesStore(name, context, gson)
}
