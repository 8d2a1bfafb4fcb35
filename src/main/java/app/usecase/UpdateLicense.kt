/*
 * Fetches license info with the caller's token. On a successful response carrying data, it maps
 * the info to a license holder and hands it to the license manager.
 */
package app.usecase

import app.dispatchers.CoroutineDispatcherProvider
import app.mapper.LicenseMapper
import com.lanbevan.domain.license.LicenseManager
import com.lanbevan.domain.usecase.coroutines.common.UseCase
import com.lanbevan.grpc.LicenseInfo
import com.lanbevan.network.backend.ServerApiWrapper

class UpdateLicense(
    coroutineDispatcher: CoroutineDispatcherProvider,
    private val serverApiWrapper: ServerApiWrapper,
    private val licenseManager: LicenseManager): UseCase<UpdateLicense.Parameters, Unit>(coroutineDispatcher.dispatcher()) {

    override suspend fun execute(params: Parameters) {
        val response = serverApiWrapper.getLicenseInfoSuspend(params.token)
        // A false or null result, or missing data, leaves the current license untouched.
        if (response.result == true && response.data != null) {
            licenseManager.setLicense(LicenseMapper.toLicenseHolder(response.data as LicenseInfo))
        }
    }

    data class Parameters(val token: String)
}
