/*
 * Wraps one named private SharedPreferences file with typed getters and setters, storing doubles
 * as raw long bits and string maps as Gson JSON. getOrCreate builds an Observable that emits the
 * retriever's value on subscription and again whenever the watched key changes or clear is called.
 * Writes use apply, so memory updates at once while the disk write happens later.
 */
package app.data

import android.content.Context
import android.content.SharedPreferences
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import com.lanbevan.domain.Preferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.subjects.PublishSubject

class SharedPreferencesStore(
        preferencesName: String,
        context: Context,
        private val gson: Gson) : Preferences {

    private val prefs = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
    /**
     * Pushed by clear so every getOrCreate stream re-reads its value, since the change listener
     * reacts only to its exact key.
     */
    private val subject = PublishSubject.create<Any>()

    /**
     * replay(1).refCount() shares one upstream and one registered listener among all current
     * subscribers, hands late subscribers the latest value, and drops the listener when the last
     * one leaves.
     */
    override fun <T> getOrCreate(key: String, retriever: () -> T) = Observable.create<T> { emitter ->
        emitAndObserve(retriever, key, emitter)
    }.mergeWith(subject.map { retriever() })
            .replay(1)
            .refCount()

    private fun <T> emitAndObserve(retriever: () -> T, key: String, emitter: ObservableEmitter<T>) {
        // emit the current value right away
        emitter.onNext(retriever()!!)

        // The same listener instance must reach unregister, so it is captured by the cancel action
        // below.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
            notifyIfChanged(emitter, key, retriever, changedKey)
        }

        // register for the listener
        prefs.registerOnSharedPreferenceChangeListener(listener)

        // upon unsubscribe, get rid of the listener
        emitter.setCancellable { unregisterListener(listener) }
    }

    private fun <T> notifyIfChanged(
            emitter: ObservableEmitter<T>,
            key: String,
            retriever: () -> T,
            changedKey: String?
    ) {
        // Other keys and disposed emitters are skipped; a null changedKey never matches.
        if (!emitter.isDisposed && changedKey == key) {
            emitter.onNext(retriever()!!)
        }
    }

    private fun unregisterListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) =
            prefs.unregisterOnSharedPreferenceChangeListener(listener)

    /**
     * An absent or empty stored string yields defaultValue; otherwise the JSON is parsed as a
     * string map, e.g. {"a":"1"} gives a map of "a" to "1".
     */
    override fun getMapOfString(key: String, defaultValue: Map<String, String>): Map<String, String> =
            prefs.getString(key, "")
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { gson.fromJson<Map<String, String>>(it, StringMapTypeToken().type) }
                    ?: defaultValue

    override fun putMapOfString(key: String, value: Map<String, String>) {
        prefs.edit()
                .putString(key, gson.toJson(value))
                .apply()
    }

    /**
     * Drops any null keys from the raw map.
     */
    override fun getAll(): Map<String, Any?> = prefs.all.filterKeys { it != null }

    override fun getBoolean(key: String, defValue: Boolean): Boolean = prefs.getBoolean(key, defValue)

    /**
     * Reads the bits written by putDouble; the default is encoded the same way, so 1.5 comes back
     * exactly as 1.5.
     */
    override fun getDouble(key: String, defValue: Double): Double = Double.fromBits(prefs.getLong(key, defValue.toRawBits()))

    override fun getInt(key: String, defValue: Int): Int = prefs.getInt(key, defValue)

    override fun getLong(key: String, defValue: Long): Long = prefs.getLong(key, defValue)

    override fun getString(key: String, defValue: String): String = prefs.getString(key, defValue)!!

    override fun getStringSet(key: String, defValue: Set<String>): Set<String> = prefs.getStringSet(key, defValue)!!

    override fun putBoolean2(key: String, value: Boolean) {
        prefs.edit()
                .putBoolean(key, value)
                .apply()
    }

    override fun putDouble(key: String, value: Double) {
        prefs.edit()
                .putLong(key, value.toRawBits())
                .apply()
    }

    override fun putInt2(key: String, value: Int) {
        prefs.edit()
                .putInt(key, value)
                .apply()
    }

    override fun putLong2(key: String, value: Long) {
        prefs.edit()
                .putLong(key, value)
                .apply()
    }

    override fun putString2(key: String, value: String) {
        prefs.edit()
                .putString(key, value)
                .apply()
    }

    override fun putStringSet2(key: String, values: Set<String>) {
        prefs.edit()
                .putStringSet(key, values)
                .apply()
    }

    override fun clear() {
        prefs.edit().clear().apply()
        // apply has already cleared the in-memory values, so retrievers run for this signal see
        // defaults.
        subject.onNext(Any())
    }

    private class StringMapTypeToken : TypeToken<HashMap<String, String>>()
}
