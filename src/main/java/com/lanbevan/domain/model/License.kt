/*
 * License record with checks for activity at a given time.
 */
package com.lanbevan.domain.model

data class License(
    val id: Long,
    val name: String,
    val type: LicenseType,
    val duration: LicenseDuration,
    val dueDate: Long,
    val paymentItemId: String,
    val isActive: Boolean,
    val isRenewable: Boolean,
    val priority: Int,
    val isSmsBilling: Boolean = false
) {
    fun isActiveAndPresent(time: Long) = isActive && dueDate > time
    /**
     * Uses the current wall clock in milliseconds, so dueDate must be epoch milliseconds.
     */
    fun isActiveAndNotPlus() = isActiveAndPresent(System.currentTimeMillis()) && type != LicenseType.PLUS
}
