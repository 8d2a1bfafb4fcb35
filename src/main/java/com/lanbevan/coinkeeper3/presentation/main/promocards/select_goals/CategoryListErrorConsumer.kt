/*
 * Error handler for loading the category list: rethrows the error while AppState's isFirstFlag is
 * set, otherwise only logs it through Log2.
 */
package com.lanbevan.coinkeeper3.presentation.main.promocards.select_goals

import com.lanbevan.domain.AppState
import io.reactivex.functions.Consumer
import app.resources3.Log2

object CategoryListErrorConsumer : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        if (AppState.instance.isFirstFlag) {
            throw error
        } else {
            Log2.error(error)
        }
    }
}
