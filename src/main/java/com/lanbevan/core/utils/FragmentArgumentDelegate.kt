package com.lanbevan.core.utils

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

class FragmentArgumentDelegate<T : Any>(
    private val getter: Bundle.(key: String) -> T?,
    private val setter: Bundle.(key: String, value: T) -> Unit
) {
    /**
     * The property name is the argument key. requireArguments throws when the fragment has no
     * arguments bundle. A missing key reads as null, whatever the property's type.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // cast unchecked: a property declared nullable reads a missing argument as null
        return uncheckedCast(if (thisRef.requireArguments().containsKey(property.name))
            getter.invoke(thisRef.requireArguments(), property.name) else null)
    }

    operator fun setValue(thisRef: Fragment, property: KProperty<*>, value: T?) {
        // Assigning null is ignored, so an earlier value stays in the bundle.
        if (value == null) return
        thisRef.arguments = (thisRef.arguments ?: Bundle()).apply {
            setter.invoke(this, property.name, value)
        }
    }
}

@Suppress("UNCHECKED_CAST")
private fun <X> uncheckedCast(value: Any?): X = value as X
