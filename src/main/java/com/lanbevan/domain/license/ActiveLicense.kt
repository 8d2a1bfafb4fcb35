package com.lanbevan.domain.license

import com.lanbevan.domain.model.License

/**
 * A license that is active and not past its due date.
 */
data class ActiveLicense(val licenseInfo: License) : LicenseState()
