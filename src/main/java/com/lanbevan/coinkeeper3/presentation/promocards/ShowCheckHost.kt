package com.lanbevan.coinkeeper3.presentation.promocards

import com.lanbevan.core.view.ViewVisibilityChecker

/**
 * A view that reports when it has been shown: Hints runs the show checks from attach to detach,
 * and onShowCheck decides, with onScreenChecker and parentIdleCheck, whether to call showListener.
 */
interface ShowCheckHost : Hints {
    val onScreenChecker: ViewVisibilityChecker
    var showListener: (() -> Unit)?
    var showReported: Boolean
    val parentIdleCheck: () -> Boolean
}
