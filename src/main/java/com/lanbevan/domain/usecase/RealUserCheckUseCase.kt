/*
 * Emits true only while a current user exists whose isEmailValid is false; an empty user optional
 * maps to false.
 */
package com.lanbevan.domain.usecase

import io.reactivex.Observable
import com.lanbevan.domain.actions.GetCurrentUserAction

class RealUserCheckUseCase(
	private val getCurrentUserAction: GetCurrentUserAction,
) {
	fun isRealUser(): Observable<Boolean> = getCurrentUserAction.observeUserOptional()
		.map {
			if (it.isSome()) {
				it.getOrNull()!!.isEmailValid.not()
			} else {
				false
			}
		}
}
