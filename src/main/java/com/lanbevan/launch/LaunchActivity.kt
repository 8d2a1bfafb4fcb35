/*
 * Turns the launch intent into a fixed sequence of view-model events, then decides whether launch
 * may continue. The intent data's authority goes out first as a deep-link check, then notification
 * extras are reported, then the coordinator starts. Only after that does the blocking gate get
 * checked, so deep links and notification opens are recorded even when launch stops at the dialog.
 */
package com.lanbevan.launch

import android.os.Bundle
import app.model.PushNotificationExtrasData
import app.resources3.Log2
import com.lanbevan.core.activity.BaseActivity
import com.lanbevan.core.utils.BlockingUpdateDialog
import com.lanbevan.core.utils.injectFromActivity
import com.lanbevan.domain.AppLaunchCoordinator
import com.lanbevan.domain.notification.NotificationType

class LaunchActivity : BaseActivity() {

    private val viewModel by injectFromActivity<LaunchViewModel>()
    private val startupGate by injectFromActivity<BlockingUpdateDialog>()
    private val sessionTracker by injectFromActivity<AppLaunchCoordinator>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Log2.debug("Launch activity intent: $intent, extras: ${intent?.extras}, data: ${intent?.data}")
        viewModel.handleEvent(LaunchViewModel.LaunchEvent.CheckDeepLink(applicationContext, intent?.data?.authority))

        // A missing key gives null, but a value of any other type makes this cast throw.
        val notificationType = intent?.extras?.get("extra.notification.type") as NotificationType?
        val pushNotificationExtrasData = PushNotificationExtrasData(
            type = intent?.extras?.get("type") as String?,
            name = intent?.extras?.get("name") as String?
        )
        viewModel.handleEvent(
            LaunchViewModel.LaunchEvent.OnActivityCreated(
                notificationType,
                pushNotificationExtrasData
            )
        )

        sessionTracker.start()

        // When blocked, Prepared is never sent, so the view model performs no navigation from this
        // launch.
        if (startupGate.isBlocked()) {
            startupGate.showDialogIfAttached()
            return
        }

        viewModel.handleEvent(LaunchViewModel.LaunchEvent.Prepared(intent.extras))
    }

    companion object

}
