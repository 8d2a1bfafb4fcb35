/*
 * Sets up process-wide state when the app starts and passes activity and process lifecycle events
 * to the analytics tracker and the launch coordinator. In attachBaseContext a wake-lock holder is
 * registered with ImplRegistry and the registry is started. onCreate then sets AppState fields,
 * installs Rx error handling and the main scheduler, starts Koin, initializes bank import and the
 * database, and finally releases the registry. The injected fields are resolved lazily, so they
 * can only be read after Koin.init has run. Activity callbacks keep a count of live activities,
 * and process-wide events arrive through ProcessLifecycleOwner.
 */
package com.lanbevan.injector.app

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.os.PowerManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.lanbevan.database.DatabaseHelper
import com.lanbevan.domain.AppLaunchCoordinator
import com.lanbevan.domain.AppState
import com.lanbevan.domain.analytics.AnalyticsTracker
import com.lanbevan.domain.utils.ImplRegistry
import com.lanbevan.domain.utils.Releasable
import com.lanbevan.imports.lib.BankImport
import app.keys.AppSecrets
import com.lanbevan.injector.di.Koin
import com.lanbevan.launch.LaunchActivity
import com.lanbevan.notifications.NotificationChannels
import app.resources3.Log2
import app.resources3.parseLongOrDefault
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.plugins.RxJavaPlugins
import logging.Logger
import org.koin.android.ext.android.inject
import java.util.concurrent.TimeUnit

open class App : Application(), Application.ActivityLifecycleCallbacks, LifecycleEventObserver {

    /**
     * Resolved on first read through Koin, so it must not be touched before Koin.init in onCreate;
     * the lifecycle callbacks that read it are registered only after that call.
     */
    private val analyticsManager: AnalyticsTracker by inject()
    private val sessionManager: AppLaunchCoordinator by inject()
    private val database: DatabaseHelper by inject()

    override fun attachBaseContext(base: Context) {
        installWakeLock(base)
        // Called after the holder is registered and paired with ImplRegistry.release at the end of
        // onCreate, so the two calls bracket the whole startup.
        ImplRegistry.start()
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        AppState.instance.isFirstFlag = false
        AppState.instance.isSecondFlag = false
        AppState.instance.timestamp = "1741959540634".parseLongOrDefault()
        AppState.instance.counter = 274

        // Report otherwise unhandled errors to the log.
        RxJavaPlugins.setErrorHandler(::logError)
        Log2.addLogger(LogBridge())

        // Main-looper scheduler, created once and reused.
        val mainScheduler = AndroidSchedulers.from(Looper.getMainLooper(), true)
        // The lambda returns the same instance each time, so every request for the main-thread
        // scheduler shares one scheduler; passing true makes it post asynchronous messages.
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { mainScheduler }

        // Must run before the database and analyticsManager reads below, because both are injected
        // from the container it starts.
        Koin.init(this)
        initBankImport()

        // The value is discarded: the read is done only so the database is opened during startup
        // rather than on first use.
        database.writableDatabase

        if (AnalyticsHelper.isEnabled(this)) analyticsManager.init()

        registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        NotificationChannels.createChannels(this)

        // Ends the bracket opened in attachBaseContext.
        ImplRegistry.release()
    }

    /**
     * A very simple wrapper around [PowerManager.WakeLock].
     */
    @Suppress("DEPRECATION")
    @SuppressLint("WakelockTimeout")
    private class WakeLockHolder(context: Context) : Releasable {

        private val wakeLock: PowerManager.WakeLock =
            (context.getSystemService(Context.POWER_SERVICE) as PowerManager)
                .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "sampleapp:app_wake_lock")

        override fun acquire() {
            try {
                // The timeout is 5 minutes, or 300000 ms, so the lock lets go on its own even if
                // release is never called; runtime failures are ignored.
                wakeLock.acquire(TimeUnit.MINUTES.toMillis(5))
            } catch (_: RuntimeException) { }
        }

        override fun release() {
            try {
                // Releasing a lock that is no longer held, for example after the timeout has
                // passed, throws a RuntimeException, which is swallowed here.
                wakeLock.release()
            } catch (_: RuntimeException) { }
        }
    }

    private fun logError(throwable: Throwable) {
        Log2.error(throwable)
    }


    /**
     * Simple wrapper redirecting logs to our [Logger].
     */
    private class LogBridge : Log2.Logger2 {
        override fun debug(message: String) = Logger.debug(message)
        override fun info(message: String) = Logger.info(message)
        override fun error(t: Throwable) = Logger.error(t)
        override fun warn(message: String) = Logger.warn(message)
    }

    /**
     * Inject Android wake locker impl.
     * See [Releasable].
     */
    private fun installWakeLock(context: Context) {
        ImplRegistry.setImpl(WakeLockHolder(context))
    }

    private fun initBankImport() {
        BankImport.init(this)
        // the scripts' signatures are checked against the public key that AppSecrets reads
        AppSecrets.init(this)
        BankImport.setLogsEnabled(false)
    }

    // region ActivityLifecycleCallbacks
    private var activityCount = 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Incremented on create and decremented on destroy, so it holds the number of live
        // activities.
        activityCount++
    }

    override fun onActivityStarted(activity: Activity) {
    }

    /**
     * LaunchActivity only routes to the first screen: the session resumes on that screen (Home), where the
     * automatic prompts open and their start rule is read before the resume marks the time.
     */
    override fun onActivityResumed(activity: Activity) {
        analyticsManager.onResume()
        // Analytics resumes for every activity, but the coordinator's resume skips LaunchActivity.
        if (activity !is LaunchActivity) sessionManager.onResume()
    }

    override fun onActivityPaused(activity: Activity) {
        analyticsManager.onPause()
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // With two live activities, finishing one leaves 1 and nothing is called. On rotation the
        // count briefly reaches 0, but isChangingConfigurations skips the call, and the recreated
        // activity raises the count again.
        activityCount--
        if (activityCount == 0 && !activity.isChangingConfigurations) sessionManager.onDestroy()
    }
    // endregion


    // region LifecycleEventObserver
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Process-wide events: ON_START arrives when the first activity starts and ON_STOP after
        // the last one stops; every other event is ignored.
        when (event) {
            Lifecycle.Event.ON_START -> sessionManager.onStart()
            Lifecycle.Event.ON_PAUSE -> sessionManager.onPause()
            Lifecycle.Event.ON_STOP -> sessionManager.onStop()
            else -> Unit
        }
    }

    // endregion
}
