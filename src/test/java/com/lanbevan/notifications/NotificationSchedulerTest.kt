package com.lanbevan.notifications

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import com.lanbevan.domain.notification.NotificationType
import androidx.work.impl.WorkManagerImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.koin.core.context.GlobalContext
import java.util.UUID
import java.util.concurrent.Executors

/** The start schedules the week 1/2/3 retention reminders as one-time work; scheduling again replaces them;
 * a reminder's work shows its text. */
@RunWith(RobolectricTestRunner::class)
class NotificationSchedulerTest {

    @Test
    fun theThreeRetentionRemindersAreQueuedOnceEvenWhenScheduledTwice() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val executor = Executors.newSingleThreadExecutor()
        // the start (App) made WorkManager already: this test wants its own, on one thread
        listOf("sDefaultInstance", "sDelegatedInstance").forEach { WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null) }
        WorkManager.initialize(context, Configuration.Builder().setExecutor(executor).setTaskExecutor(executor).build())
        val scheduler = GlobalContext.get().get<NotificationsHelper>()
        fun work() = WorkManager.getInstance(context).getWorkInfosByTag("NOTIFICATION_WORK_TAG").get()

        for (round in 1..2) {
            scheduler.schedule()
            // The cancel's outcome reaches the scheduler through the main looper; then it queues three.
            for (i in 0 until 500) {
                shadowOf(Looper.getMainLooper()).idle()
                if (work().size >= 3 * round) break
                Thread.sleep(10)
            }
        }

        assertEquals(3, work().count { it.state == WorkInfo.State.ENQUEUED })
        assertEquals(3, work().count { it.state == WorkInfo.State.CANCELLED })
    }

    @Test
    fun aRemindersWorkShowsItsText() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val executor = Executors.newSingleThreadExecutor()
        // what WorkManager hands the worker of a week-2 request that NotificationScheduler queued
        val params = WorkerParameters(UUID.randomUUID(), workDataOf("extra.notification.type" to NotificationType.RETAIN_SECOND_WEEK.ordinal),
            listOf("NOTIFICATION_WORK_TAG"), WorkerParameters.RuntimeExtras(), 0, 0, executor, WorkManagerTaskExecutor(executor),
            WorkerFactory.getDefaultWorkerFactory(), { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() })
        assertEquals(ListenableWorker.Result.success(), NotificationSendWorker(app, params).doWork())
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(app.getString(R.string.notification_retainsecondweek), shown.extras.getString(NotificationCompat.EXTRA_TEXT))
    }
}
