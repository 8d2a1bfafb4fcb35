/*
 * Context extensions that check whether an intent resolves to an activity and launch a hard-coded
 * package or call onError. They also read colors and show short toasts.
 */
package com.lanbevan.core.utils

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun Context.isIntentResolvable(intent: Intent?): Boolean {
    return if (intent == null) {
        false
    } else {
        // With flags 0, any matching activity counts, and an empty list means nothing can handle
        // the intent.
        packageManager
            .queryIntentActivities(intent, 0)
            .isNotEmpty()
    }
}

fun Context.isWalletInstalled(): Boolean {
    // A null launch intent, returned when the package is absent, yields false.
    return isIntentResolvable(
        packageManager
            .getLaunchIntentForPackage("com.google.android.apps.walletnfcrel")
    )
}

fun Context.getColorCompat(@ColorRes color: Int) =
    ContextCompat.getColor(this, color)

fun Context.getColorHex(@ColorRes color: Int) =
    "#${Integer.toHexString(getColorCompat(color))}"

fun Context.openWalletApp(onError: () -> Unit) {
    val intent = packageManager.getLaunchIntentForPackage("com.google.android.apps.walletnfcrel")
    // The check also rules out a null intent before startActivity runs.
    if (isIntentResolvable(intent)) startActivity(intent)
    else onError()
}

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
