/*
 * Helpers for launching other apps from any Context: dialing a number, opening a URL in a viewer,
 * and checking for Android 10 or later. When no app can handle the intent, the failure is logged
 * instead of thrown.
 */
package com.lanbevan.coinkeeper3.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.lanbevan.core.utils.createDialIntent
import app.resources3.Log2

inline val isAndroidQOrLater: Boolean
    get() = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q

fun dialPhone(context: Context, phone: String) {
    try {
        context.startActivity(createDialIntent(phone))
    } catch (e: ActivityNotFoundException) {
        Log2.error(e)
    }

}

fun openUrl(context: Context, url: String) {
    try {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        // NEW_TASK lets a non-activity context start the viewer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Log2.error(e)
    }

}
