/*
 * RxJava error consumer: the Throwable either propagates back out of accept or is written to
 * Log2.error and swallowed.
 */
package com.lanbevan.coinkeeper3.presentation.pitch.new_onboarding.vm

import com.lanbevan.domain.AppState
import io.reactivex.functions.Consumer
import app.resources3.Log2

/**
 * Rethrows when AppState.instance.isFirstFlag() holds; otherwise only logs.
 */
object ErrorLogger : Consumer<Throwable> {
	override fun accept(it: Throwable) {
		if (AppState.instance.isFirstFlag()) throw it
		Log2.error(it)
	}
}
