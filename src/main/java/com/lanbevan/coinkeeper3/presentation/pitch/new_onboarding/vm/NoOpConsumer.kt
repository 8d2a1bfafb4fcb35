/*
 * RxJava consumer for any type that ignores every value passed in.
 */
package com.lanbevan.coinkeeper3.presentation.pitch.new_onboarding.vm

import io.reactivex.functions.Consumer

class NoOpConsumer<T> : Consumer<T> {
	override fun accept(t: T) {
	}
}
