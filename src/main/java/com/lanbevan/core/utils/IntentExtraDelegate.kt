/*
 * Property delegates that read an activity's intent extras, using the property name as the key and
 * the caller's Bundle getter. The nullable delegate yields null when the extras or the key are
 * absent, and ActivityArgument wraps it to require a value.
 */
package com.lanbevan.core.utils

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class IntentExtraDelegate<T>(private val getter: Bundle.(key: String) -> T) : ReadOnlyProperty<FragmentActivity, T?> {
    override fun getValue(thisRef: FragmentActivity, property: KProperty<*>): T? {
        val extras = thisRef.intent.extras
        return if (extras != null && extras.containsKey(property.name)) getter.invoke(
            extras,
            property.name
        ) else null
    }
}

/** The same for an extra that the starting intent always carries: reading a missing one throws. */
class ActivityArgument<T : Any>(getter: Bundle.(key: String) -> T?) : ReadOnlyProperty<FragmentActivity, T> {
    private val extra = IntentExtraDelegate(getter)

    /**
     * The !! also throws when the key exists but the getter returns null for it.
     */
    override fun getValue(thisRef: FragmentActivity, property: KProperty<*>): T = extra.getValue(thisRef, property)!!
}
