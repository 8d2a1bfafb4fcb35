package com.lanbevan.passcode

/**
 * The fingerprint reader gave up: equal only when both flags match.
 */
data class PasscodeAborted(val cancelled: Boolean, val triesExceeded: Boolean) : PassCodeUtils() {

    override fun toString(): String = "Aborted(cancelled=$cancelled, triesExceed=$triesExceeded)"
}
