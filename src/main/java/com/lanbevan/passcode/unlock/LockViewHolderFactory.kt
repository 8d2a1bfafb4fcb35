package com.lanbevan.passcode.unlock

import android.app.Activity

/**
 * Constructing a LockViewHolder immediately adds its overlay to the activity window and registers
 * its back-key handler.
 */
internal class LockViewHolderFactory {

    fun createLockViewHolder(
        activity: Activity,
        passFillListener: LockViewHolder.(List<Int>) -> Unit,
        fingerprintPanelOpenListener: () -> Unit,
        fingerprintPanelCloseListener: LockViewHolder.() -> Unit,
        detachListener: (DetachReason) -> Unit,
        backListener: LockViewHolder.() -> Unit,
        fingerprintEnabled: Boolean
    ): LockViewHolder {
        // Arguments are passed through unchanged in constructor order.
        return LockViewHolder(
            activity,
            passFillListener,
            fingerprintPanelOpenListener,
            fingerprintPanelCloseListener,
            detachListener,
            backListener,
            fingerprintEnabled
        )
    }
}
