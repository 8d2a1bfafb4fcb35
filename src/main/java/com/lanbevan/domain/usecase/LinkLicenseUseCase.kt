/*
 * Links an email and password to the server license. On a login response, the token is saved and
 * the login is written through both UpdateUserAction and UpdateProfileAction. The email is then
 * stored as an analytics property, and the license is fetched again with the new token.
 */
package com.lanbevan.domain.usecase

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.TokenHolder
import com.lanbevan.domain.actions.UpdateProfileAction
import com.lanbevan.domain.actions.UpdateUserAction
import com.lanbevan.domain.analytics.AnalyticsProperties
import com.lanbevan.grpc.LoginResponse
import com.lanbevan.network.backend.ServerApiWrapper
import app.resources3.Log2

class LinkLicenseUseCase(
	private val serverApiWrapper: ServerApiWrapper,
	private val tokenHolder: TokenHolder,
	private val updateUserAction: UpdateUserAction,
	private val updateProfileAction: UpdateProfileAction,
	private val analyticsPropertiesUpdater: AnalyticsProperties,
	private val localData: LocalData,
	private val updateLicenseUseCase: UnlockAllCategoriesUseCase
) {

	private fun linkTokenAndUpdate(email: String, it: LoginResponse): Single<LoginResponse> {
		Log2.debug("[LinkLicense] response: $email -> ${it.userId} / ${localData.userId}")
		// The token is saved before either login update is subscribed, so it stays saved even if
		// an update fails.
		tokenHolder.saveToken(it.token)
		// merge runs both updates at once and fails as soon as either fails. The response is
		// passed on only after both complete.
		return Completable.merge(
			listOf(
				updateUserAction.updateLogin(it.userId, email),
				updateProfileAction.updateLogin(it.userId, email),
			)
		).toSingleDefault(it)
	}

	private fun logLinkCompleted(email: String, it: LoginResponse) {
		Log2.debug("[LinkLicense] completed")
		analyticsPropertiesUpdater.email.saveValue(email)
	}

	private fun updateLicenseAfterLink(it: LoginResponse): CompletableSource {
		Log2.debug("[LinkLicense] update")
		return updateLicenseUseCase.fetchLicenseByToken(it.token)
	}

	fun linkLicense(email: String, pass: String): Completable {
		return serverApiWrapper.linkLicense(email, pass)
			.flatMap {
				linkTokenAndUpdate(email, it)
			}.doOnSuccess { logLinkCompleted(email, it) }
			.flatMapCompletable { updateLicenseAfterLink(it) }
	}

}
