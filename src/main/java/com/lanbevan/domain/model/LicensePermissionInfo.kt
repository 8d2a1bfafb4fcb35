/*
 * One permission grant with its expiry time and active flag.
 */
package com.lanbevan.domain.model

data class LicensePermissionInfo(
    val permission: LicensePermission,
    val dueDate: Long,
    val isActive: Boolean
)
