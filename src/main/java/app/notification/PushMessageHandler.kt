/*
 * Routes an incoming push message to one of three actions, checked in order: a sync request, a
 * premium-content story notification, or a toast built from the title and body. Only the first
 * matching branch runs, and a message that fits none of them is dropped. The toast goes through
 * the main thread to whichever activity ActivityTracker currently holds. Errors from the
 * notification stream go to ErrorConsumer.
 */
package app.notification

import app.model.PushMessageModel
import com.lanbevan.coinkeeper3.utils.extensions.showToast
import com.lanbevan.coinkeeper3.utils.mainThreadHandler
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.domain.Synchronizer
import com.lanbevan.domain.AppState
import com.lanbevan.domain.notification.NotificationType
import com.lanbevan.domain.utils.StringUtils
import com.lanbevan.domain.utils.subscribeLogError
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import sms.notifications.NotificationManager2
import app.resources3.Log2
import app.resources3.isNotNullOrEmpty

class PushMessageHandler(
    private val synchronizer: Synchronizer,
    private val activityHolder: ActivityTracker,
    private val notificationSender: NotificationManager2
) {

    fun handleMessage(message: PushMessageModel) {
        // A routing value of "sync" takes priority over every other field. A null data map fails
        // this test and the next one.
        if (message.data?.get("routing") == "sync") {
            val disposable = synchronizer.runSync()
            disposable.subscribeLogError()
        } else if (message.data?.keys?.containsAll(mutableListOf("storyUrl", "storyPremiumContent")) == true) {
            // A missing title or body becomes an empty string, and the whole data map is passed on
            // as extras.
            notificationSender.sendSmsNotification(
                message.title ?: "",
                message.body ?: "",
                NotificationType.PREMIUM_CONTENT,
                extras = message.data
            ).subscribe(NoOpAction(), ErrorConsumer)
        } else if (message.title.isNotNullOrEmpty() && message.body.isNotNullOrEmpty()) {
            // Title and body are joined with one space before whitespace is collapsed.
            val resultText = StringUtils.collapseWhitespace("${message.title} ${message.body}")
            // Toasts are UI work, so they are posted to the main thread.
            mainThreadHandler.post { showToast(resultText) }
        }
    }

    private fun showToast(resultText: String) {
        // When no activity is current, the toast is skipped without notice.
        activityHolder.currentActivity?.let {
            it.showToast(resultText)
        }
    }

    companion object {

    }

    /**
     * Completion callback that ignores success.
     */
    class NoOpAction : Action {
        override fun run() {

        }
    }

    // Rethrows in debug, logs otherwise
    object ErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            if (AppState.instance.isFirstFlag) {
                // Under RxJava, an exception thrown from an error callback is passed to the global
                // error handler rather than back to the stream.
                throw t
            }
            Log2.error(t)
        }
    }
}
