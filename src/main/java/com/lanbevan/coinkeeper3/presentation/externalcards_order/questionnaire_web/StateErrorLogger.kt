/*
 * Serves as the error handler for the fragment's state subscription: it rethrows the throwable
 * when AppState's isFirstFlag is set and passes it to Log2.error otherwise.
 */
package com.lanbevan.coinkeeper3.presentation.externalcards_order.questionnaire_web

import com.lanbevan.domain.AppState
import io.reactivex.functions.Consumer
import app.resources3.Log2

// Rethrows in debug builds, logs otherwise.
object StateErrorLogger: Consumer<Throwable> {

    override fun accept(t: Throwable) {
        if (AppState.instance.isFirstFlag) {
            throw t
        } else {
            Log2.error(t)
        }
    }
}
