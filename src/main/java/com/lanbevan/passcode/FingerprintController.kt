package com.lanbevan.passcode

import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import android.os.CancellationSignal
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Reads the fingerprint sensor for the lock screen and publishes each outcome on [results].
 */
@Suppress("DEPRECATION")
class FingerprintController(private val context: Context) {

    private val resultSubject = PublishSubject.create<PassCodeUtils>()
    private var cancellation: CancellationSignal? = null

    val results: Observable<PassCodeUtils> = resultSubject

    private val manager: FingerprintManager?
        get() = context.getSystemService(FingerprintManager::class.java)

    /** True when the device has a sensor and at least one enrolled finger. */
    val isAvailable: Boolean
        get() = runCatching { manager?.let { it.isHardwareDetected && it.hasEnrolledFingerprints() } ?: false }
            .getOrDefault(false)

    fun startListening() {
        val fingerprints = manager ?: return
        if (!isAvailable || cancellation != null) return
        val signal = CancellationSignal().also { cancellation = it }
        fingerprints.authenticate(null, signal, 0, object : FingerprintManager.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: FingerprintManager.AuthenticationResult?) {
                cancellation = null
                resultSubject.onNext(IdleState)
            }

            override fun onAuthenticationFailed() {
                resultSubject.onNext(PasscodeVerified)
            }

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
                cancellation = null
                resultSubject.onNext(
                    PasscodeAborted(
                        cancelled = errorCode == FingerprintManager.FINGERPRINT_ERROR_CANCELED,
                        triesExceeded = errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT ||
                            errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT_PERMANENT
                    )
                )
            }
        }, null)
    }

    fun stopListening() {
        cancellation?.cancel()
        cancellation = null
    }
}
