/*
 * Signs in by registering the email with the backend, then saves the returned token and writes the
 * returned user id and email to the user and profile stores; the email goes to analytics only
 * after both writes complete.
 */
package com.lanbevan.domain.usecase

import io.reactivex.Completable
import com.lanbevan.domain.TokenHolder
import com.lanbevan.domain.actions.UpdateProfileAction
import com.lanbevan.domain.actions.UpdateUserAction
import com.lanbevan.domain.analytics.AnalyticsProperties
import com.lanbevan.grpc.LoginResponse
import com.lanbevan.network.backend.ServerApiWrapper

class LoginUseCase(
	private val serverApiWrapper: ServerApiWrapper,
	private val tokenHolder: TokenHolder,
	private val updateUserAction: UpdateUserAction,
	private val updateProfileAction: UpdateProfileAction,
	private val analyticsPropertiesUpdater: AnalyticsProperties,
) {
	fun login(email: String, unsafeEmail: String?): Completable {
		return serverApiWrapper.register(email, unsafeEmail, "fake_password")
			.flatMapCompletable { registerResult -> applyLoginResponse(email, registerResult) }
			.doOnComplete { updateAnalyticsEmail(email) }
	}

	private fun applyLoginResponse(email: String, response: LoginResponse): Completable {
		tokenHolder.saveToken(response.token)
		// merge runs both updates together, so they may finish in any order; an error from either
		// fails login and skips the analytics write.
		return Completable.merge(
			listOf(
				updateUserAction.updateLogin(response.userId, email),
				updateProfileAction.updateLogin(response.userId, email),
			)
		)
	}

	private fun updateAnalyticsEmail(email: String) {
		analyticsPropertiesUpdater.email.saveValue(email)
	}

	companion object
}
