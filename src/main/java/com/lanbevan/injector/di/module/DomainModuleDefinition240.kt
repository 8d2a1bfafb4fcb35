/*
 * Koin definition that assembles a BankLogUploader from seven dependencies, each resolved by type
 * from the current scope with no qualifier. Its logAction is the SendBankLogAction built by
 * DomainModuleDefinition239, and internetCheck receives the PermissionState binding.
 */
package com.lanbevan.injector.di.module

import org.koin.core.parameter.ParametersHolder
import com.lanbevan.domain.LocalData
import com.lanbevan.domain.actions.FileIOAction
import com.lanbevan.domain.actions.GetCurrentUserAction
import com.lanbevan.domain.actions.SendBankLogAction
import com.lanbevan.domain.license.LicenseManager
import com.lanbevan.domain.usecase.BankLogUploader
import com.lanbevan.domain.usecase.RealUserCheckUseCase
import com.lanbevan.domain.utils.PermissionState
import org.koin.core.scope.Scope

internal object DomainModuleDefinition240 : (Scope, ParametersHolder) -> BankLogUploader {
    override fun invoke(
        it: Scope,
        params: ParametersHolder
    ): BankLogUploader {
        // Named arguments keep this independent of constructor order. A missing definition makes
        // Koin's get throw, so no uploader is built.
        return BankLogUploader(
            fileAction = it.get<FileIOAction>(null, null),
            logAction = it.get<SendBankLogAction>(null, null),
            getCurrentUserAction = it.get<GetCurrentUserAction>(null, null),
            licenseManager = it.get<LicenseManager>(null, null),
            isRegisteredUseCase = it.get<RealUserCheckUseCase>(null, null),
            internetCheck = it.get<PermissionState>(null, null),
            localData = it.get<LocalData>(null, null)
        )
    }
}
