/*
 * Implements NotificationRemover by dismissing a shown notification by its id through
 * NotificationManagerCompat, which is obtained from the given Context on each call.
 */
package com.lanbevan.notifications

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import sms.notifications.NotificationRemover

internal class NotificationCanceller(private val context: Context) : NotificationRemover {

    override fun cancel(id: Int) {
        NotificationManagerCompat.from(context).cancel(id)
    }
}
