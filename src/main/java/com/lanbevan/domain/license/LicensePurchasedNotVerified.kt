/*
 * Describes a purchased license by name and whether its verification failed.
 */
package com.lanbevan.domain.license

data class LicensePurchasedNotVerified(val isFailed: Boolean, val licenseName: String) : LicenseState()
