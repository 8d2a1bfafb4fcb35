/*
 * Reschedules local reminder notifications with WorkManager. schedule first cancels every job
 * tagged NOTIFICATION_WORK_TAG. It then waits, through awaitFirstState, for that cancel operation
 * to reach SUCCESS or FAILURE. Once that state arrives, it enqueues one delayed
 * NotificationSendWorker for each prototype from NotificationsChannels. Each job carries the
 * ordinal of its notification type, which the worker converts back into a NotificationType.
 */
package com.lanbevan.notifications

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.Operation
import androidx.work.WorkManager
import app.resources3.Log2
import com.lanbevan.domain.AppState
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import java.util.Date
import java.util.concurrent.TimeUnit
import scheduling.NotificationsChannels

class NotificationScheduler(private val notificationPrototypeCreator: NotificationsChannels, private val context: Context) : NotificationsHelper {

    companion object {}

    override fun schedule() {
        val workManager = WorkManager.getInstance(context)

        // Cancelling before enqueueing keeps repeat calls from stacking duplicate jobs; this tag
        // must match the one that enqueueWork adds to each request.
        val operation = workManager.cancelAllWorkByTag("NOTIFICATION_WORK_TAG")
        val state = operation.state

        // Enqueueing runs on either terminal state, because a FAILURE state arrives as a value and
        // not as an error.
        awaitFirstState(state).subscribe(Consumer<Operation.State> {
            enqueueWork(workManager)
        }, Consumer<Throwable> { e ->
            if (AppState.instance.isFirstFlag) {
                throw e
            } else {
                Log2.error(e)
            }
        })
    }

    private fun enqueueWork(workManager: WorkManager) {
        val prototypes = notificationPrototypeCreator.createPrototypes()
        val requests = prototypes.map {
            val data = Data.Builder()
                    .putInt("extra.notification.type", it.type.ordinal)
                    .build()
            // The initial delay is the prototype's time minus now, so a time 60000 ms ahead waits
            // one minute. Every constraint is switched off, so the job can fire offline, on low
            // battery or on low storage.
            OneTimeWorkRequest.Builder(NotificationSendWorker::class.java)
                    .setInitialDelay(it.time - Date().time, TimeUnit.MILLISECONDS)
                    .setConstraints(Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                            .setRequiresBatteryNotLow(false)
                            .setRequiresCharging(false)
                            .setRequiresStorageNotLow(false)
                            .build())
                    .setInputData(data)
                    .addTag("NOTIFICATION_WORK_TAG")
                    .build()
        }

        // WorkManager rejects an empty request list, so nothing is enqueued when there are no
        // prototypes.
        if (requests.isNotEmpty()) {
            workManager.enqueue(requests)
        }
    }

    // Emits the first terminal (success or failure) state of the operation.
    private fun awaitFirstState(data: LiveData<Operation.State>): Single<Operation.State> {
        // The subject does not replay values, so only states emitted after the caller subscribes
        // to the returned Single reach it.
        val subject = PublishSubject.create<Operation.State>()
        // observeForever is not tied to a lifecycle, so the observer removes itself when it sees
        // the first terminal state. LiveData also requires this call on the main thread, so
        // schedule must be called from there.
        data.observeForever(object : Observer<Operation.State> {
            override fun onChanged(value: Operation.State) {
                // IN_PROGRESS states are ignored; only the first SUCCESS or FAILURE is passed on.
                if (value is Operation.State.SUCCESS || value is Operation.State.FAILURE) {
                    data.removeObserver(this)
                    subject.onNext(value)
                }
            }
        })
        return subject.firstOrError()
    }
}
