/*
 * Four-value cycle: next() advances INIT to PREPARED to DONE to CLOSE, then wraps CLOSE back to
 * INIT.
 */
package com.lanbevan.coinkeeper3.presentation.snippets.model

enum class AccountSelectionStage {
    INIT,
    PREPARED,
    DONE,
    CLOSE;

    companion object {
        fun AccountSelectionStage.next(): AccountSelectionStage = when(this) {
            INIT -> PREPARED
            PREPARED -> DONE
            DONE -> CLOSE
            CLOSE -> INIT
        }
    }
}
