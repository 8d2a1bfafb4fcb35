/*
 * Receives Firebase push messages, copies the notification title and body plus the data map into a
 * PushMessageModel, logs it and hands it to the injected PushMessageHandler. New tokens are
 * ignored here.
 */
package com.lanbevan.injector.notifications

import com.lanbevan.core.utils.injectFromService
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import app.resources3.Log2
import app.model.PushMessageModel
import app.notification.PushMessageHandler

class CKFirebaseMessagingService : FirebaseMessagingService() {

    private val handler: PushMessageHandler by injectFromService()

    override fun onNewToken(token: String) {
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Title and body are null when the message has no notification payload, as with data-only
        // messages.
        val message = PushMessageModel(remoteMessage.notification?.title,
                remoteMessage.notification?.body,
                remoteMessage.data)
        Log2.warn("[Push message] received: $message")
        handler.handleMessage(message)
    }
}
