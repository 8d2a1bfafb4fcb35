// Stand-in for Firebase (analytics, messaging, remote config, crashlytics), which is not served here (and needs
// Google services): only the members the app calls. Analytics and crash reports go to the log; there is no push
// service, so no token comes; remote config's server is its data file, remote-config.properties beside the stand-in.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import java.io.IOException
import java.util.Properties

/**
 * A fetch reads the values the server holds ([DATA_FILE], with what a test's own [serve] call gives in their place) and
 * activates them; a key with no activated value gives the default the app sets.
 */
class FirebaseRemoteConfig internal constructor() {
    private val defaults = mutableMapOf<String, Any>()
    private val activated = mutableMapOf<String, String>()
    private var settings = FirebaseRemoteConfigSettings(0)

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void?> {
        this.defaults.putAll(defaults)
        return Tasks.forResult(null)
    }

    /** Succeeds with whether the activated values changed; fails, changing nothing, when the data file can't be read. */
    fun fetchAndActivate(): Task<Boolean> = try {
        val held = Properties().apply { File(DATA_FILE).reader().use(::load) }
        val fetched = held.stringPropertyNames().associateWith(held::getProperty) + served
        val changed = fetched != activated
        activated.clear()
        activated.putAll(fetched)
        Tasks.forResult(changed)
    } catch (e: IOException) {
        Tasks.forException(e)
    }

    fun getString(key: String): String = activated[key] ?: defaults[key]?.toString() ?: ""

    fun getBoolean(key: String): Boolean = getString(key).equals("true", ignoreCase = true)

    companion object {
        const val DATA_FILE = "stubs/firebase/remote-config.properties"
        internal val instance = FirebaseRemoteConfig()
        private val served = mutableMapOf<String, String>()

        /** The server holds [values] in place of the data file's from the next fetch on, as only a test's own call gives. */
        fun serve(values: Map<String, String>) {
            served.clear()
            served.putAll(values)
        }
    }
}

class FirebaseRemoteConfigSettings(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        var minimumFetchIntervalInSeconds: Long = 0
        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}
