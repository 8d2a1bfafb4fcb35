/*
 * Makes sure the user is signed up and holds a license. Signup runs on the io scheduler with a
 * 15-second limit. A trial license is then requested from the server, also with a 15-second limit,
 * and passed to UnlockAllCategoriesUseCase.
 */
package com.lanbevan.domain.usecase

import io.reactivex.Completable
import io.reactivex.CompletableSource
import com.lanbevan.grpc.LicenseInfo
import com.lanbevan.network.backend.ServerApiWrapper
import java.util.concurrent.TimeUnit

import io.reactivex.schedulers.Schedulers
class EnsureLicenseUseCase(
	private val apiWrapper: ServerApiWrapper,
	private val updateLicenseUseCase: UnlockAllCategoriesUseCase,
	private val signupAction: SignupUseCase
) {

	private fun fetchLicenseOrSignup(): CompletableSource {
		return apiWrapper
			.createTrialLicense()
			.timeout(15, TimeUnit.SECONDS)
			.flatMapCompletable { updateLicense1(it) }
	}

	fun signupIfNeeded(): Completable {
		return signupAction
			.signupIfNeeded()
			.subscribeOn(Schedulers.io())
			.timeout(15, TimeUnit.SECONDS)
			.andThen(Completable.defer { fetchLicenseOrSignup() })
	}

	private fun updateLicense1(license: LicenseInfo): CompletableSource {
		return updateLicenseUseCase.unlockCategories(license)
	}
}
