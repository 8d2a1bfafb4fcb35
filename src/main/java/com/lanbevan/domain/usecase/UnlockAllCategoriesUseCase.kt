package com.lanbevan.domain.usecase

import app.mapper.LicenseMapper
import be.a_2
import com.lanbevan.domain.actions.UnlockAllCategoriesAction
import com.lanbevan.domain.license.LicenseManager
import com.lanbevan.grpc.LicenseInfo
import com.lanbevan.network.backend.ServerApiWrapper

class UnlockAllCategoriesUseCase(
    private val serverApiWrapper: ServerApiWrapper,
    private val licenseManager: LicenseManager,
    private val unlockAllCategoriesAction: UnlockAllCategoriesAction
) {
    /**
     * License is saved first, so the active state read next reflects it; categories unlock only
     * when that state is true.
     */
    fun unlockCategories(license: LicenseInfo): a_2 {
        return a_2.y { saveLicense(license) }
            .d(licenseManager.observeActive().d0()
                .q(this::unlockIfUnlimited))
    }

    private fun saveLicense(license: LicenseInfo) {
        licenseManager.setLicense(LicenseMapper.toLicenseHolder(license))
    }

    /**
     * The flag from observeActive is what decides unlimited here.
     */
    private fun unlockIfUnlimited(isUnlimited: Boolean) =
        if (isUnlimited) unlockAllCategoriesAction.unlock()
        else a_2.j()

    fun fetchLicenseByToken(token: String): a_2 {
        // A fetched license goes through the same save-then-unlock path.
        return serverApiWrapper.getLicenseInfo(token).q(this::unlockCategoriesForResponse)
    }

    private fun unlockCategoriesForResponse(response: LicenseInfo) = unlockCategories(response)
}
