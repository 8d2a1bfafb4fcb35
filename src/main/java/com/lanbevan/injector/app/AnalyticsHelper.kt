package com.lanbevan.injector.app

import android.app.Application
import android.content.Context
import android.os.Build

/**
 * App.onCreate runs once in every process of the app; the analytics SDKs are set up only in the
 * main one, whose process name is the package name.
 */
object AnalyticsHelper {

    fun isEnabled(context: Context): Boolean {
        val processName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Application.getProcessName() else null
        return processName == null || processName == context.packageName
    }
}
