/*
 * RxJava error consumer with the same two branches as ErrorLogger: throw back to the caller, or
 * log through Log2.error.
 */
package com.lanbevan.coinkeeper3.presentation.pitch.new_onboarding.vm

import com.lanbevan.domain.AppState
import io.reactivex.functions.Consumer
import app.resources3.Log2

/**
 * Rethrows when AppState.instance.isFirstFlag() holds; otherwise only logs.
 */
object ErrorReporter : Consumer<Throwable> {
	override fun accept(t: Throwable) {
		if (AppState.instance.isFirstFlag()) throw t
		Log2.error(t)
	}
}
