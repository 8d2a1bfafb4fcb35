/*
 * Handles LaunchActivity's launch events. CheckDeepLink stores the link authority, and while deep
 * links are still disabled it also asks Play for the install referrer. OnActivityCreated records
 * which notification opened the app and clears stored SMS notification ids. Prepared sends a
 * first-launch analytics event once, waits for remote config on that first launch, and then routes
 * through the Navigator by the onboarding flag. Persistent state lives in LocalData and
 * DeepLinkSettings, and the remote-config subscription is kept in compositeDisposable.
 */
package com.lanbevan.launch

import android.content.Context
import android.os.Bundle
import app.model.PushNotificationExtrasData
import app.resources3.Log2
import app.resources3.isNotNullOrEmpty
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerClient.InstallReferrerResponse
import com.android.installreferrer.api.InstallReferrerStateListener
import com.lanbevan.core.viewmodel.DisposableViewModel
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.Navigator
import com.lanbevan.domain.SchedulerProvider
import com.lanbevan.domain.analytics.AnalyticsController
import com.lanbevan.domain.analytics.AnalyticsEvent
import com.lanbevan.domain.analytics.EventName
import com.lanbevan.domain.analytics.Param
import com.lanbevan.domain.analytics.Value
import com.lanbevan.domain.notification.NotificationType
import com.lanbevan.domain.usecase.DeepLinkSettings
import com.lanbevan.domain.usecase.NotificationUseCase
import com.lanbevan.domain.usecase.ObservableProvider
import com.lanbevan.domain.utils.subscribeLogErrorThrowInDebug
import io.reactivex.rxkotlin.addTo

class LaunchViewModel(
    private val analytics: AnalyticsController,
    private val notificationUseCase: NotificationUseCase,
    private val deepLinkUseCase: DeepLinkSettings,
    private val schedulerProvider: SchedulerProvider,
    private val localData: LocalData,
    private val analyticsController: AnalyticsController,
    private val remoteConfigUpdateUseCase: ObservableProvider,
    private val reactiveActivities: Navigator
) : DisposableViewModel() {

    /**
     * The connection is asynchronous, so this returns before any referrer is saved. Every listener
     * branch ends the connection, whether setup succeeded or failed.
     */
    private fun trackInstallReferrer(context: Context) {
        val referrerClient = InstallReferrerClient.newBuilder(context).build()
        referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                when (responseCode) {
                    InstallReferrerResponse.OK -> {
                        // Connection established
                        try {
                            // Reading or saving the referrer may throw. The catch only logs it,
                            // and the finally block still releases the client.
                            val response = referrerClient.installReferrer
                            deepLinkUseCase.saveDeepLink(response.installReferrer)
                        } catch (e: Exception) {
                            Log2.error(e)
                        } finally {
                            referrerClient.endConnection()
                        }
                    }
                    InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                        // API not available on the current Play Store app
                        Log2.info("Install Referrer API not available on the current Play Store")
                        referrerClient.endConnection()
                    }
                    InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                        // Connection couldn't be established
                        Log2.info("Connection to Google Play to access Install Referrer API cannot be established")
                        referrerClient.endConnection()
                    }
                    else -> {
                        referrerClient.endConnection()
                    }
                }
            }

            // The client does not retry after a dropped link; it just closes the connection.
            override fun onInstallReferrerServiceDisconnected() {
                Log2.info("Connection to Google Play to access Install Referrer API failed")
                referrerClient.endConnection()
            }
        })
    }

    /**
     * Runs on the io scheduler and is never added to compositeDisposable, so the work is not tied
     * to this view model's lifetime.
     */
    private fun loadSmsNotificationIds() {
        notificationUseCase.clearNotifications("SMS_NOTIFICATIONS_IDS")
            .subscribeOn(schedulerProvider.io())
            .subscribeLogErrorThrowInDebug()
    }

    /**
     * The arguments are name first, then type, and they map to the NAME and TYPE params.
     */
    private fun trackNotificationOpen(name: String, type: String) {
        analytics.track(
            AnalyticsEvent(
                EventName.NOTIFICATION_OPEN,
                listOf(
                    Param.TYPE to type,
                    Param.NAME to name
                )
            )
        )
    }

    /**
     * A local notification type wins over push data. It is tracked with the type's analyticName as
     * name and Value.LOCAL.value as type. Push data is tracked only when type is null and both of
     * its fields are non-empty.
     */
    private fun handleNotification(type: NotificationType?, pushNotificationExtrasData: PushNotificationExtrasData) {
        if (type != null) trackNotificationOpen(type.analyticName, Value.LOCAL.value)
        else if (pushNotificationExtrasData.type.isNotNullOrEmpty() && pushNotificationExtrasData.name.isNotNullOrEmpty())
            trackNotificationOpen(pushNotificationExtrasData.name as String, pushNotificationExtrasData.type as String)

        // Every type except PREMIUM_CONTENT triggers the clear, including null, so an ordinary
        // launch with no notification clears too.
        if (type != NotificationType.PREMIUM_CONTENT) loadSmsNotificationIds()
    }

    /**
     * If isEntitiesOnboarding is true, the main screen opens with the launch extras; if false, the
     * navigator goes back instead.
     */
    private fun showNextEntityScreen(extras: Bundle?) {
        if (localData.isEntitiesOnboarding) {
            reactiveActivities.openMainScreenSmooth(extras)
        } else {
            reactiveActivities.navigateBack()
        }
    }

    /**
     * The activity sends CheckDeepLink, then OnActivityCreated, and then Prepared only when the
     * startup gate is not blocked.
     */
    fun handleEvent(event: LaunchEvent) {
        when (event) {
            is LaunchEvent.CheckDeepLink -> {
                // Deep links are enabled right after the async query starts, so later launches
                // skip the referrer even if this query fails.
                if (!deepLinkUseCase.isEnabled()) {
                    trackInstallReferrer(event.context)
                    deepLinkUseCase.setEnabled(true)
                }

                // This runs on every launch and passes null when the intent has no data. An
                // install referrer saved later by the async callback can arrive after this value.
                deepLinkUseCase.saveDeepLink(event.authority)
            }
            is LaunchEvent.OnActivityCreated -> {
                handleNotification(event.notificationType, event.pushNotificationExtrasData)
            }
            is LaunchEvent.Prepared -> {
                // The flag is set before remote config answers. If the process dies in between,
                // the first-launch event is still not sent again.
                if (!localData.isAnalyticsFirstLaunchSent) {
                    analyticsController.track(AnalyticsEvent(EventName.FIRST_APP_START))
                    localData.isAnalyticsFirstLaunchSent = true

                    // Both the success and error paths navigate, so a failed fetch never stalls
                    // launch. Each emission triggers one navigation call.
                    remoteConfigUpdateUseCase.observable
                        .subscribe(
                            { showNextEntityScreen(event.extras) },
                            {
                                Log2.error(it)
                                showNextEntityScreen(event.extras)
                            }
                        ).addTo(compositeDisposable)
                } else {
                    // On every later launch, navigation happens at once without waiting for remote
                    // config.
                    showNextEntityScreen(event.extras)
                }
            }
        }
    }

    sealed class LaunchEvent {
        data class CheckDeepLink(val context: Context, val authority: String?) : LaunchEvent()
        data class OnActivityCreated(val notificationType: NotificationType?, val pushNotificationExtrasData: PushNotificationExtrasData) : LaunchEvent()
        data class Prepared(val extras: Bundle?) : LaunchEvent()
    }
}
