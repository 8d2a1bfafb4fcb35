/*
 * Builds Kotlin lazy delegates that resolve an instance of T through resolveFromContainer. Each
 * passes T's reified class, an activity or fragment as owner, and an optional parameters lambda.
 * The lookup runs on the first read of value, and lazy then keeps returning that same result.
 */
package com.lanbevan.core.utils

import android.app.Application
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class AppContext(val application: Application) {

    inline fun <reified T : Any> injectFromActivity(
        activity: FragmentActivity,
        noinline parameters: (() -> Array<out Any?>)? = null
    ): Lazy<T> = lazy { resolveFromContainer(T::class, activity, parameters) }

    inline fun <reified T : Any> injectFromFragment(
        fragment: Fragment,
        noinline parameters: (() -> Array<out Any?>)? = null
    ): Lazy<T> = lazy { resolveFromContainer(T::class, fragment, parameters) }

    /** A view passes the activity it is shown in. */
    inline fun <reified T : Any> injectFromView(
        view: View,
        noinline parameters: (() -> Array<out Any?>)? = null
    ): Lazy<T> = lazy { resolveFromContainer(T::class, view.getFragmentActivity(), parameters) }
}
