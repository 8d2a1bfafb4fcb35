/*
 * Implements PrefsStorage over one named preferences store, fetched from the provider at
 * construction, with string and boolean reads and writes plus resets of the debug-info and
 * push-token keys. Value writes go through only when AppState.instance.isFirstFlag() holds, while
 * reads and both clearing methods ignore that flag.
 */
package com.lanbevan.core.debug

import app.resources3.SystemClock2
import com.lanbevan.domain.AppState
import com.lanbevan.domain.PreferencesProvider
import com.lanbevan.domain.utils.PrefsStorage

class DebugConfigImpl(
    private val dateProvider: SystemClock2,
    keyValueStorageProvider: PreferencesProvider
) : PrefsStorage {

    private val preferences = keyValueStorageProvider.get("com.lanbevan.coinkeeper3.prefs")

    override fun clearValues() {
        // Clears by writing an empty string instead of removing the key, so getDeviceId afterwards
        // returns an empty string.
        preferences.putString(DebugItems.DEBUG_INFO.value, "")
    }

    override fun removeAll() {
        // Blanks both push-token keys the same way clearValues blanks the debug-info key.
        DebugItems.pushTokenItems().forEach { preferences.putString(it.value, "") }
    }

    override fun getDeviceId(): String = preferences.getString(DebugItems.DEBUG_INFO.value)

    /**
     * True whenever isFirstFlag() is false, whatever is stored; otherwise returns the stored
     * auto-update flag, which is true if it was never written.
     */
    override fun isEmpty(): Boolean =
        !AppState.instance.isFirstFlag() || getValueBoolean(DebugItems.AUTO_UPDATE_EXPERIMENTS.value, true)

    override fun getValueString(param: String) = preferences.getString(param)

    override fun getValueBoolean(param: String, defaultValue: Boolean) =
        preferences.getBoolean(param, defaultValue)


    override fun putValueString(param: String, value: String) {
        // Writes are dropped silently unless AppState.instance.isFirstFlag() holds; reads still work.
        if (!AppState.instance.isFirstFlag()) return
        preferences.putString(param, value)
    }

    override fun putValueBoolean(param: String, value: Boolean) {
        if (!AppState.instance.isFirstFlag()) return
        preferences.putBoolean(param, value)
    }
}
