package com.lanbevan.core.utils

import android.app.Service
import android.content.BroadcastReceiver
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import kotlin.reflect.KClass

/**
 * Lazy lookups in the Koin container for screens. The host goes first in the parameters (the
 * activity, the fragment, or the activity that holds the view), then the caller's extra
 * parameters; the definitions read the host at index 0.
 */
inline fun <reified T : Any> FragmentActivity.injectFromActivity(
    noinline parameters: (() -> Array<out Any?>)? = null
): Lazy<T> = InjectorHolder.injector.injectFromActivity(this, parameters)

inline fun <reified T : Any> Fragment.injectFromFragment(
    noinline parameters: (() -> Array<out Any?>)? = null
): Lazy<T> = InjectorHolder.injector.injectFromFragment(this, parameters)

inline fun <reified T : Any> View.injectFromView(
    noinline parameters: (() -> Array<out Any?>)? = null
): Lazy<T> = InjectorHolder.injector.injectFromView(this, parameters)

inline fun <reified T : Any> BroadcastReceiver.injectFromReceiver(): Lazy<T> =
    lazy { resolveFromContainer(T::class, null, null) }

inline fun <reified T : Any> Service.injectFromService(): Lazy<T> =
    lazy { resolveFromContainer(T::class, null, null) }

/** With a null host nothing is passed; otherwise the host, then the extra parameters. */
fun <T : Any> resolveFromContainer(clazz: KClass<T>, host: Any?, parameters: (() -> Array<out Any?>)?): T =
    GlobalContext.get().get(clazz, null) {
        if (host == null) parametersOf(*(parameters?.invoke() ?: emptyArray()))
        else parametersOf(host, *(parameters?.invoke() ?: emptyArray()))
    }
