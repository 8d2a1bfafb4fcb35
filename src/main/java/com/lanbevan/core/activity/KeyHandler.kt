package com.lanbevan.core.activity

import android.view.KeyEvent

/**
 * Handlers with a lower order are asked first in BaseActivity.onKeyDown.
 */
data class KeyHandler(
        val order: Int,
        val processing: (keyCode: Int, event: KeyEvent?) -> Boolean
) {

    /**
     * Identifier of a registered key handler.
     */
    enum class Key {
        LOCK_HOLDER,
        COMMON_BACK_HANDLER
    } // end of enum Key
}
