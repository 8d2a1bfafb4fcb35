/*
 * Stores a license and unlocks all categories when the license manager then reports it active. The
 * license comes either from the caller or from the server by token.
 */
package com.lanbevan.domain.usecase

import app.mapper.LicenseMapper
import io.reactivex.Completable
import com.lanbevan.domain.actions.UnlockAllCategoriesAction
import com.lanbevan.domain.license.LicenseManager
import com.lanbevan.grpc.LicenseInfo
import com.lanbevan.network.backend.ServerApiWrapper

class UnlockAllCategoriesUseCase(
    private val serverApiWrapper: ServerApiWrapper,
    private val licenseManager: LicenseManager,
    private val unlockAllCategoriesAction: UnlockAllCategoriesAction
) {
    fun unlockCategories(license: LicenseInfo): Completable {
        // fromAction defers the save to subscription, and andThen reads isActive only after
        // setLicense has run.
        return Completable.fromAction { saveLicense(license) }
            .andThen(licenseManager.isActive.firstOrError()
                .flatMapCompletable(this::unlockIfUnlimited))
    }

    private fun saveLicense(license: LicenseInfo) {
        licenseManager.setLicense(LicenseMapper.toLicenseHolder(license))
    }

    private fun unlockIfUnlimited(isUnlimited: Boolean) =
        if (isUnlimited) unlockAllCategoriesAction.unlock()
        else Completable.complete()

    fun fetchLicenseByToken(token: String): Completable {
        // A failed fetch ends with its error and saves nothing.
        return serverApiWrapper.getLicenseInfo(token).flatMapCompletable(this::unlockCategoriesForResponse)
    }

    private fun unlockCategoriesForResponse(response: LicenseInfo) = unlockCategories(response)
}
