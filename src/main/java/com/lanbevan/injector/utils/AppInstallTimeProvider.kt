/*
 * Reports this app's first install time, in milliseconds, from the package manager as its
 * TimeSource reading.
 */
package com.lanbevan.injector.utils

import android.content.Context
import com.lanbevan.domain.utils.TimeSource

class AppInstallTimeProvider(private val context: Context) : TimeSource {
    override fun getTimeMillis(): Long =
        context.packageManager.getPackageInfo(context.packageName, 0).firstInstallTime
}
