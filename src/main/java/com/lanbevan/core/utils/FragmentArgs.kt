package com.lanbevan.core.utils

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.CompositeDisposable
import java.io.Serializable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A fragment argument stored under the property's name; reading one that was never set throws. */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T : Any> args(): ReadWriteProperty<Fragment, T> =
    requiredArgument(FragmentArgumentDelegate({ key -> get(key) as T? }, { key, value -> putAll(bundleOf(key to value)) }))

/** The same for a Serializable value (an enum, a list type). */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T : Serializable> serializedArgs(): ReadWriteProperty<Fragment, T> =
    requiredArgument(FragmentArgumentDelegate({ key -> getSerializable(key) as T? }, { key, value -> putSerializable(key, value) }))

/** Wraps a FragmentArgumentDelegate for a property that is never null: reading an argument never set throws. */
fun <T : Any> requiredArgument(delegate: FragmentArgumentDelegate<T>) = object : ReadWriteProperty<Fragment, T> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T = delegate.getValue(thisRef, property)!!

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) = delegate.setValue(thisRef, property, value)
}

/** Subscriptions made in setup live from each start to the next stop (RxLifecycleObserver). */
fun LifecycleOwner.setupLifecycleAwareRx(setup: (CompositeDisposable) -> Unit) =
    lifecycle.addObserver(com.lanbevan.coinkeeper3.utils.RxLifecycleObserver(setup))
