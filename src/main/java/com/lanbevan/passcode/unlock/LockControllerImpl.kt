/*
 * Shows a pass code lock over the current activity and removes it once the entered digits match
 * the code or a fingerprint result allows it. The host drives it through resume, pause and stop:
 * pause records the time, stop marks the cached code stale, and resume reloads the code when
 * needed and shows a lock while the cached code is non-empty. Confirmation requests from the store
 * also show a lock, run the request's callback on success and reset the store. Detaching one lock
 * detaches every attached lock, clears fingerprint subscriptions and sets readyState false.
 */
package com.lanbevan.passcode.unlock

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.lanbevan.core.activity.ActivityTracker
import com.lanbevan.core.utils.DefaultDialogState
import com.lanbevan.core.utils.PassCodeConfirmationStore
import com.lanbevan.core.utils.SuccessResult
import com.lanbevan.core.utils.ToggleState
import com.lanbevan.core.utils.vibrate
import com.lanbevan.domain.AppState
import com.lanbevan.domain.LocalData
import com.lanbevan.passcode.FingerprintController
import com.lanbevan.passcode.IdleState
import com.lanbevan.passcode.PasscodeAborted
import com.lanbevan.passcode.PasscodeVerified
import com.lanbevan.passcode.StringResources
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import app.resources3.Log2
import app.resources3.TimeProvider
import io.reactivex.rxkotlin.addTo
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import java.util.concurrent.TimeUnit

internal class LockControllerImpl(
        private val activityHolder: ActivityTracker,
        private val localData: LocalData,
        private val fingerprint: FingerprintController,
        private val time: TimeProvider,
        private val viewFactory: LockViewHolderFactory,
        private val confirmation: PassCodeConfirmationStore
) : LockController {

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Holds at most one lock per activity, because showLockIfNot skips activities already present;
     * weak keys let a discarded activity's entry disappear without an explicit remove.
     */
    private val attachedLocks = WeakHashMap<Activity, LockViewHolder>()
    // The pass code is asked again once the app has been paused for longer than this
    private val lockTimeoutMillis = TimeUnit.MINUTES.toMillis(3)
    /**
     * Stays 0 until the first pause, so before any pause timeSincePause returns the whole elapsed
     * time.
     */
    private var pausedAt = 0L
    /**
     * Starts true so the first onStart always loads the stored code.
     */
    private var passCodeStale = true
    private val subscriptions = CompositeDisposable()
    /**
     * Cached code; while it is empty, resume shows no regular lock.
     */
    private val passCode = mutableListOf<Int>()
    /**
     * Survives pause, which stops listening, so resume can restart a scan that was requested and
     * not cancelled.
     */
    private var fingerprintPending = false

    init {
        // This subscription lasts for the controller's lifetime; DefaultDialogState requests are
        // dropped here.
        confirmation
                .observeRequests()
                .filter { it != DefaultDialogState }
                .subscribe(
                        this::handleCurrentPassCodeConfirmationRequest,
                        FallbackErrorLogger
                )
    }

    // Locks that are already shown can no longer be left with back or fingerprint
    private fun changeAttachedLocksToBlocking() {
        for ((_, lock) in attachedLocks) {
            lock?.apply {
                backListener = {}
                fingerprintEnabled = false
            }
        }
    }

    /**
     * Clearing the cached code means the next resume shows no lock until onStart reloads it after
     * stop or the timeout.
     */
    private fun detachLockViewDelayed(holder: LockViewHolder, delay: Long = 400L, unlockState: DetachReason = UnlockStateSecond) {
        passCode.clear()
        holder.closeFingerprintPanel()
        runDelayed({
            holder.detach(unlockState)
        }, delay)
    }

    /**
     * Reads the stored code fresh, not the cached one. If onViewHolder is called, detaching with
     * UnlockStateFirst skips onSuccess in onDetached, so request.onSuccess does not run, but the
     * store is still reset.
     */
    private fun handleCurrentPassCodeConfirmationRequest(request: ToggleState) {
        if (request !is SuccessResult) return
        showLockIfNot(passCode = localData.readPassCode(), fingerprintEnabled = true, onSuccess = {
            if (request.enabled) request.onSuccess.invoke()
            confirmation.reset()
        }, onViewHolder = {
            it.detach(UnlockStateFirst)
            confirmation.reset()
        })
    }

    /**
     * The weak reference keeps the subscription from holding a detached holder; results that
     * arrive after it is collected are ignored.
     */
    private fun observeFingerprints(reference: WeakReference<LockViewHolder>) {
        fingerprint
                .results
                .subscribe({ result ->
                    val holder = reference.get()
                    if (holder != null) {
                        when (result) {
                            IdleState -> {
                                localData.isFingerprintEnabledValue = true
                                holder.passCodeView.setGreenDots()
                                holder.startFingerprintAnimation()
                                holder.fadeOutFingerprintDescription()
                                // Detach waits 750 ms here plus the 400 ms default inside
                                // detachLockViewDelayed, about 1150 ms in total.
                                runDelayed({ detachLockViewDelayed(holder) }, 750)
                            }
                            PasscodeVerified -> {
                                holder.setFingerprintDescriptionText(StringResources.touchid_error)
                                holder.playFingerprintShakeAnimation()
                            }
                            is PasscodeAborted -> {
                                // Cancelled aborts change nothing; other aborts show a message
                                // chosen by triesExceeded and close the panel after 1 s.
                                if (!result.cancelled) {
                                    holder.setFingerprintDescriptionText(if (result.triesExceeded) StringResources.passcode_touch_aborted_tries else StringResources.common_error)
                                    runDelayed({ holder.closeFingerprintPanel() }, 1000)
                                }
                            }
                        }
                    }
                }, ErrorLogger)
                .addTo(subscriptions)
    }

    private fun showLock(activity: Activity, passCode: List<Int>, fingerprintEnabled: Boolean, onSuccess: () -> Unit, onViewHolder: (LockViewHolder) -> Unit) {
        val fingerprintAvailable = fingerprint.isAvailable
        val holder = viewFactory.createLockViewHolder(
                activity = activity,
                onDigitPressed = { holder, filledNumbers ->
                    if (filledNumbers == passCode) {
                        holder.passCodeView.setGreenDots()
                        // The fingerprint offer appears on the first correct entry only, since
                        // isFingerprintShouldAsk is cleared. The lock then stays until the panel
                        // is cancelled, which detaches it when the digits still match, or until a
                        // fingerprint result arrives.
                        if (fingerprintAvailable
                                && localData.isFingerprintShouldAsk
                                && !holder.fingerprintEnabled
                        ) {
                            holder.showFingerprintPanel(StringResources.passcode_touch_confirm)
                            localData.isFingerprintShouldAsk = false
                        } else {
                            detachLockViewDelayed(holder)
                        }
                    } else if (filledNumbers.size == passCode.size) {
                        activity.vibrate(200)
                        holder.passCodeView.setRedDots()
                        runDelayed({ holder.passCodeView.clearCode() })
                    }
                },
                onFingerprintRequested = {
                    fingerprintPending = true
                    fingerprint.startListening()
                },
                onFingerprintCancelled = { holder ->
                    fingerprintPending = false
                    fingerprint.stopListening()
                    if (holder.filledNumbers == passCode) detachLockViewDelayed(holder)
                },
                onDetached = { unlockState ->
                    attachedLocks.remove(activity)
                    val oldAttachedLocks = attachedLocks.toMap()
                    attachedLocks.clear()
                    for ((_, lock) in oldAttachedLocks) {
                        // Runs over a copy taken before the clear, because each detach re-enters
                        // onDetached, which removes entries from attachedLocks.
                        lock?.detach(unlockState)
                    }
                    subscriptions.clear()
                    if (unlockState is UnlockStateSecond) onSuccess.invoke()
                    localData.readyState.value = false
                },
                onViewHolder = onViewHolder,
                fingerprintEnabled = fingerprintEnabled
        )
        attachedLocks[activity] = holder
        // Set true for each shown lock and reset to false by onDetached.
        localData.readyState.value = true
        if (fingerprintAvailable) {
            observeFingerprints(WeakReference(holder))
            // The panel opens by itself only after an earlier IdleState result stored the enabled
            // flag.
            if (localData.isFingerprintEnabledValue) holder.showFingerprintPanelWhenSizeObtained()
        }
    }

    private fun showLockIfNot(passCode: List<Int>,
                              fingerprintEnabled: Boolean = false,
                              onSuccess: () -> Unit = {},
                              onViewHolder: (LockViewHolder) -> Unit = {}) {
        // Without a current activity, or with a lock already on it, nothing is shown.
        val activity = activityHolder.currentActivity ?: return
        if (attachedLocks.containsKey(activity)) return
        showLock(activity, passCode, fingerprintEnabled, onSuccess, onViewHolder)
    }

    override fun resume() {
        // AppLaunchCoordinator has no start call for the lock: the code is reloaded here, before it is read
        onStart()
        val request = confirmation.currentRequest
        // A regular lock takes priority: a pending confirmation request is dropped and the locks
        // already shown become blocking. A request is handled only while the cached code is empty.
        if (passCode.isNotEmpty()) {
            if (request != DefaultDialogState) {
                changeAttachedLocksToBlocking()
                confirmation.reset()
            }
            showLockIfNot(passCode)
        } else if (request != DefaultDialogState) {
            handleCurrentPassCodeConfirmationRequest(request)
        }
        if (fingerprintPending) fingerprint.startListening()
    }

    fun onStart() {
        // With pausedAt 10000 and a current time of 200000, the gap is 190000 ms, which exceeds
        // 180000, so the code is reloaded.
        if (passCodeStale || timeSincePause() > lockTimeoutMillis) {
            passCode.clear()
            passCode.addAll(localData.readPassCode())
        }
        passCodeStale = false
    }

    override fun pause() {
        pausedAt = time.elapsedMillis
        // fingerprintPending is left as it is, so resume restarts listening.
        fingerprint.stopListening()
    }

    private fun timeSincePause(): Long = time.elapsedMillis - pausedAt

    override fun stop() {
        // Forces a reload at the next onStart, regardless of the timeout.
        passCodeStale = true
    }

    override fun release() {
        // Clears the fingerprint result subscriptions.
        subscriptions.clear()
    }

    /**
     * The 400 ms default matches the delay of both the wrong-code clear and the detach.
     */
    private fun runDelayed(action: () -> Unit, delay: Long = 400L) {
        handler.postDelayed(Runnable { action.invoke() }, delay)
    }

    /**
     * Handles errors from the confirmation request stream.
     */
    private object FallbackErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            logError(t)
        }

        private fun logError(e: Throwable) {
            // While isFirstFlag is set, the error is rethrown instead of logged.
            if (AppState.instance.isFirstFlag) {
                throw e
            } else {
                Log2.error(e)
            }
        }
    }

    /**
     * Handles errors from the fingerprint result stream, with the same rethrow-or-log rule.
     */
    private object ErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            logError(t)
        }

        private fun logError(e: Throwable) {
            if (AppState.instance.isFirstFlag) {
                throw e
            } else {
                Log2.error(e)
            }
        }
    }
}
