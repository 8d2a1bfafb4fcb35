/*
 * Converts a gRPC LicenseInfo into a LicenseHolder by mapping each license and permission entry
 * through its own converter.
 */
package app.mapper

import com.lanbevan.domain.model.LicenseHolder
import com.lanbevan.grpc.LicenseInfo

object LicenseMapper {

    fun toLicenseHolder(info: LicenseInfo): LicenseHolder {
        return LicenseHolder(
            info.licensesList.map { it.toLicense() },
            info.permissionsList.map { it.toLicensePermissionInfo() })
    }
}
