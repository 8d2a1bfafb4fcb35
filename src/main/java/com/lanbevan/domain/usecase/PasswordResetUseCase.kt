/*
 * Asks the server to restore the password for an email and returns its Completable.
 */
package com.lanbevan.domain.usecase

import io.reactivex.Completable
import com.lanbevan.network.backend.ServerApiWrapper

class PasswordResetUseCase(
	private val serverApiWrapper: ServerApiWrapper
) {

	fun requestPasswordReset(email: String): Completable {
		return serverApiWrapper.restorePassword(email)
	}
}
