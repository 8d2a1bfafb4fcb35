package com.lanbevan.notifications

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import scheduling.NotificationsChannels
import java.util.concurrent.Executors

/** Job 123: the start schedules the week 1/2/3 retention reminders as one-time work; scheduling again replaces them. */
@RunWith(RobolectricTestRunner::class)
class NotificationSchedulerTest {

    @Test
    fun theThreeRetentionRemindersAreQueuedOnceEvenWhenScheduledTwice() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val executor = Executors.newSingleThreadExecutor()
        // the start (App) made WorkManager already: this test wants its own, on one thread
        listOf("sDefaultInstance", "sDelegatedInstance").forEach { WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null) }
        WorkManager.initialize(context, Configuration.Builder().setExecutor(executor).setTaskExecutor(executor).build())
        val scheduler = NotificationScheduler(NotificationsChannels(), context)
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
}
