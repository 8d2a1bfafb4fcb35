/*
 * Builds a LockViewHolder from plain callbacks by wrapping each receiver-typed listener in a
 * lambda that passes the holder as an explicit argument.
 */
package com.lanbevan.passcode.unlock

import android.app.Activity

internal class LockViewHolderFactory {

    /**
     * onViewHolder becomes backListener, so it runs when back is pressed while no fingerprint
     * panel is open.
     */
    fun createLockViewHolder(
        activity: Activity,
        onDigitPressed: (LockViewHolder, List<Int>) -> Unit,
        onFingerprintRequested: () -> Unit,
        onFingerprintCancelled: (LockViewHolder) -> Unit,
        onDetached: (DetachReason) -> Unit,
        onViewHolder: (LockViewHolder) -> Unit,
        fingerprintEnabled: Boolean
    ): LockViewHolder {
        // Arguments are passed in constructor order; back goes to onViewHolder.
        return LockViewHolder(
            activity,
            { onDigitPressed(this, it) },
            onFingerprintRequested,
            { onFingerprintCancelled(this) },
            onDetached,
            { onViewHolder(this) },
            fingerprintEnabled
        )
    }
}
