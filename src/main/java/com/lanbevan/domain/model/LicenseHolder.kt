/*
 * Bundles licenses with permission grants.
 */
package com.lanbevan.domain.model

data class LicenseHolder(
    val licenses: List<License>,
    val permissions: List<LicensePermissionInfo>
) {
    companion object {
        /**
         * True when some entry matches checkFor, is active and has dueDate after time; empty gives
         * false.
         */
        fun List<LicensePermissionInfo>.hasActivePermission(checkFor: LicensePermission, time: Long): Boolean {
            return any { it.permission == checkFor && it.isActive && it.dueDate > time }
        }
    }
}
