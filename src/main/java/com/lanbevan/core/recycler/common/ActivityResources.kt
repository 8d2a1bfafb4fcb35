/*
 * Base for helpers that load colors, drawables and strings from a BaseActivity, all through
 * getActivity, which subclasses may override. setup runs onCreate and then initViews, unless
 * onCreate called detach.
 */
package com.lanbevan.core.recycler.common

import com.lanbevan.core.activity.BaseActivity
import com.lanbevan.core.utils.getColorCompat
import com.lanbevan.core.utils.getDrawableCompat

/**
 * The getter is renamed so it does not clash on the JVM with the getActivity() function below.
 */
abstract class ActivityResources(@get:JvmName("activityValue") protected val activity: BaseActivity) {

    protected open fun getActivity() = activity

    protected fun getColor(resId: Int) = getActivity().getColorCompat(resId)

    protected fun getDrawable(resId: Int) = getActivity().getDrawableCompat(resId)

    protected fun getString(resId: Int) = getActivity().getString(resId)

    open fun onCreate() {}

    /** Binds the views' listeners; setup runs it after onCreate unless onCreate detached the delegate. */
    open fun initViews() {}

    private var detached = false

    protected fun detach() {
        detached = true
    }

    fun setup() {
        onCreate()
        if (!detached) initViews()
    }
}
